package ca.pridadex.domain.enums

/**
 * Whether the user's subscription opens the content.
 */
enum class ContentStatus {
    AVAILABLE, UNAVAILABLE
}
