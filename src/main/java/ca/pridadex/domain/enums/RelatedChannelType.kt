/*
 * Lists the kinds of related channel; SHOW_TIMES is the only kind declared.
 */
package ca.pridadex.domain.enums

enum class RelatedChannelType {
    SHOW_TIMES
}
