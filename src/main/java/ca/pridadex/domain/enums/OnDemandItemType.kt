/*
 * Lists the kinds of on-demand item; PROGRAM is the only kind declared.
 */
package ca.pridadex.domain.enums

enum class OnDemandItemType {
    PROGRAM
}
