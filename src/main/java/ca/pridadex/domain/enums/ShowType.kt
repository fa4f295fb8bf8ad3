/*
 * Splits on-demand content into two show types, series and movies.
 */
package ca.pridadex.domain.enums

enum class ShowType {
    SERIES, MOVIE
}
