package ca.pridadex.viewmodels.constants

/**
 * The on-demand genre rows list only the genres that have content.
 */
const val IS_VOD_CONTENT_BY_GENRES_AVAILABLE_ONLY = true
