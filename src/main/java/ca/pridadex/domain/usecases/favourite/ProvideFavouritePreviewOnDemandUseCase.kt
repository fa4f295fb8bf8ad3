/*
 * Use case giving favourite on-demand items for a preview.
 */
package ca.pridadex.domain.usecases.favourite

import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

interface ProvideFavouritePreviewOnDemandUseCase : UseCaseWithoutParams<List<OnDemandItem>>
