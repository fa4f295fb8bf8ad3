/*
 * Wraps a channel list; items defaults to null rather than empty.
 */
package ca.pridadex.domain.dto

data class Channels(val items: List<Channel>? = null)
