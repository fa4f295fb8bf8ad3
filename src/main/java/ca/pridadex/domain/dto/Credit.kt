package ca.pridadex.domain.dto

/**
 * One person of an item's cast and crew.
 */
data class Credit(val name: String = "", val role: String? = null)
