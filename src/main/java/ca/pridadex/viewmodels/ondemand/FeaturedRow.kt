/*
 * Asks the featured use case for the filter's show type, with an empty list on failure, and wraps
 * any result in a FEATURED row.
 */
package ca.pridadex.viewmodels.ondemand

import ca.pridadex.domain.dto.OnDemandSelectedShowTypeFilter
import ca.pridadex.domain.ui_models.OnDemandRowUIModel
import ca.pridadex.domain.usecases.base.UseCaseProvider
import ca.pridadex.domain.usecases.ondemand.ProvideFeaturedUseCase
import ca.pridadex.domain.utils.getOrDefault

/**
 * The featured row for the selected show type, or null when nothing is featured.
 */
suspend fun loadFeaturedRow(
    useCaseProvider: UseCaseProvider,
    filter: OnDemandSelectedShowTypeFilter
): OnDemandRowUIModel.VodRowUIModel? {
    val featured = useCaseProvider<ProvideFeaturedUseCase>().getOrDefault(filter.getShowType(), emptyList())
    // An empty result and a failed call both give null, so callers cannot tell them apart.
    if (featured.isEmpty()) return null
    // The title is left empty; the FEATURED type alone marks the row.
    return OnDemandRowUIModel.VodRowUIModel(rowTitle = "", items = featured, type = OnDemandRowUIModel.VodRowUIModel.VodRowType.FEATURED)
}
