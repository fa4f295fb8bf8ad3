/*
 * Three viewing states of an item: not started, in progress, watched.
 */
package ca.pridadex.dto

enum class WatchedState {
    NOT_STARTED, IN_PROGRESS, WATCHED
}
