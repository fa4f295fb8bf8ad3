/*
 * Declares an empty MediaStreamDto class with no members.
 */
package ca.pridadex.domain.ui_models

class MediaStreamDto
