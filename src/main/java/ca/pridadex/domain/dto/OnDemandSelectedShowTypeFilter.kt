package ca.pridadex.domain.dto

import ca.pridadex.domain.enums.ShowType

/**
 * The show type chosen on the on-demand screen; null is all types.
 */
class OnDemandSelectedShowTypeFilter {
    private var showType: ShowType? = null

    fun getShowType(): ShowType? = showType

    fun setShowType(showType: ShowType?) {
        this.showType = showType
    }
}
