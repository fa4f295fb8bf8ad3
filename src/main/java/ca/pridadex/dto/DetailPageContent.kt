package ca.pridadex.dto

/**
 * What the details page shows of one item.
 */
data class DetailPageContent(
    val title: String,
    val descriptionProgram: String?,
    val urlImage: String?,
    val seriesDescription: String?
)
