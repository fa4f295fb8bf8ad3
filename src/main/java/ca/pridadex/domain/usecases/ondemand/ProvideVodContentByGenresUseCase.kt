/*
 * Use case building one on-demand row per genre, for a list of genres and a show type.
 */
package ca.pridadex.domain.usecases.ondemand

import ca.pridadex.domain.dto.ContentGenre
import ca.pridadex.domain.enums.ShowType
import ca.pridadex.domain.ui_models.OnDemandRowUIModel
import ca.pridadex.domain.usecases.base.UseCase

interface ProvideVodContentByGenresUseCase : UseCase<Pair<List<ContentGenre>, ShowType?>, List<OnDemandRowUIModel.VodRowUIModel>>
