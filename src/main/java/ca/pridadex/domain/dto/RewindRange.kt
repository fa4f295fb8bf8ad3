package ca.pridadex.domain.dto

/**
 * A watched span in seconds, end excluded.
 */
data class RewindRange(val start: Int = 0, val end: Int = 0)
