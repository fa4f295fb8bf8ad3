/*
 * Content kinds, each with a fixed Int code in value; VOD's is 3.
 */
package ca.pridadex.domain.enums

enum class ContentType(val value: Int) {
    LIVE_TV(1), DVR(2), VOD(3), SVOD(4)
}
