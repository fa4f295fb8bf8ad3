/*
 * Declares an empty PlayerInfoUIModel class with no members.
 */
package ca.pridadex.domain.ui_models

class PlayerInfoUIModel
