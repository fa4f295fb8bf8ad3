/*
 * Tags request kinds with an Int value; MOST_POPULAR_VOD carries 1.
 */
package ca.pridadex.domain.enums

enum class RequestType(val value: Int) {
    MOST_POPULAR_VOD(1)
}
