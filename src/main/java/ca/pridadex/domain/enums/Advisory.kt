package ca.pridadex.domain.enums

/**
 * Ratings from the most to the least permissive; id is what the parental control stores.
 */
enum class Advisory(val id: Int) {
    G(1), PG(2), FOURTEEN_PLUS(3), EIGHTEEN_PLUS(4)
}
