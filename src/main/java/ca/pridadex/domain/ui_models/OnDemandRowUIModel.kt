/*
 * Models the on-demand screen's rows: either a titled row of items or the show-type button row.
 * Because the class is sealed, a when over it must cover both cases. VodRowType marks the kind of
 * item row and is DEFAULT unless set.
 */
package ca.pridadex.domain.ui_models

import ca.pridadex.domain.dto.OnDemandItem

sealed class OnDemandRowUIModel {
    data class VodRowUIModel(
        val rowTitle: String,
        val items: List<OnDemandItem>,
        val hasProgress: Boolean = false,
        val type: VodRowType = VodRowType.DEFAULT
    ) : OnDemandRowUIModel() {
        enum class VodRowType { DEFAULT, FEATURED, NEW_RELEASES, MOST_POPULAR, WATCHING, WATCHED }
    }

    /**
     * selectedIndex: 0 all, 1 series, 2 movies.
     */
    data class TypeButtonsRowUIModel(val selectedIndex: Int) : OnDemandRowUIModel()
}
