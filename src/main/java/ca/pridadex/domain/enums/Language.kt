/*
 * Language codes; NONE, with value 0, is the only entry.
 */
package ca.pridadex.domain.enums

enum class Language(val value: Int) {
    NONE(0)
}
