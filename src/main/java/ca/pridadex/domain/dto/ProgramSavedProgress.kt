/*
 * Pairs a program and its content type with a progress value in seconds.
 */
package ca.pridadex.domain.dto

import ca.pridadex.domain.enums.ContentType

data class ProgramSavedProgress(
    val programId: Int,
    val contentType: ContentType,
    val progressInSeconds: Int
)
