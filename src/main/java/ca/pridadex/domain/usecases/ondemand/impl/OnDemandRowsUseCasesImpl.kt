/*
 * Implements the on-demand row use cases on top of OnDemandRepository. Each invoke fetches one
 * list, and most then pass it through OnDemandItemsPreparer, which fills in properties, images and
 * genre names and marks restricted items. runSafety turns any exception into a failed Result. The
 * genre list that ProvideVodGenresUseCaseImpl gives has the same type as the input
 * ProvideVodContentByGenresUseCaseImpl turns into rows.
 */
package ca.pridadex.domain.usecases.ondemand.impl

import ca.pridadex.domain.dto.ContentGenre
import ca.pridadex.domain.dto.MediaStream
import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.enums.ShowType
import ca.pridadex.domain.error.runSafety
import ca.pridadex.domain.repository.OnDemandGenresRepository
import ca.pridadex.domain.repository.OnDemandRepository
import ca.pridadex.domain.ui_models.OnDemandRowUIModel
import ca.pridadex.domain.usecases.ondemand.ProvideFeaturedUseCase
import ca.pridadex.domain.usecases.ondemand.ProvideMostPopularUseCase
import ca.pridadex.domain.usecases.ondemand.ProvideNewReleasesUseCase
import ca.pridadex.domain.usecases.ondemand.ProvideRecommendationsUseCase
import ca.pridadex.domain.usecases.ondemand.ProvideVodContentByGenresUseCase
import ca.pridadex.domain.usecases.ondemand.ProvideVodGenresUseCase
import ca.pridadex.domain.usecases.params.LoadMostPopularContentCaseParams
import ca.pridadex.domain.usecases.player.ProvideMediaStreamUseCase

/**
 * params: the most items to give (null: all) and the show type.
 */
class ProvideNewReleasesUseCaseImpl(
    private val repository: OnDemandRepository,
    private val preparer: OnDemandItemsPreparer
) : ProvideNewReleasesUseCase {
    override suspend fun invoke(params: Pair<Int?, ShowType?>): Result<List<OnDemandItem>> = runSafety {
        // The limit is applied before preparing, so only the kept items are prepared: a limit of
        // 10 on 50 new releases loads properties for 10.
        preparer.prepare(repository.getNewReleases(params.second).limit(params.first))
    }
}

/**
 * params.first: whether the items' properties are loaded too.
 */
class ProvideMostPopularUseCaseImpl(
    private val repository: OnDemandRepository,
    private val preparer: OnDemandItemsPreparer
) : ProvideMostPopularUseCase {
    override suspend fun invoke(params: Pair<Boolean, LoadMostPopularContentCaseParams>): Result<List<OnDemandItem>> = runSafety {
        val items = repository.getMostPopular(params.second.showType)
        // With false, the raw repository items come back without properties, images, genre names
        // or restriction marks.
        if (params.first) preparer.prepare(items) else items
    }
}

class ProvideRecommendationsUseCaseImpl(
    private val repository: OnDemandRepository,
    private val preparer: OnDemandItemsPreparer
) : ProvideRecommendationsUseCase {
    override suspend fun invoke(params: ShowType?): Result<List<OnDemandItem>> = runSafety {
        preparer.prepare(repository.getRecommendations(params))
    }
}

class ProvideFeaturedUseCaseImpl(
    private val repository: OnDemandRepository,
    private val preparer: OnDemandItemsPreparer
) : ProvideFeaturedUseCase {
    override suspend fun invoke(params: ShowType?): Result<List<OnDemandItem>> = runSafety {
        preparer.prepare(repository.getFeatured(params))
    }
}

/**
 * params: true keeps only the genres that have on-demand content.
 */
class ProvideVodGenresUseCaseImpl(
    private val genresRepository: OnDemandGenresRepository,
    private val repository: OnDemandRepository
) : ProvideVodGenresUseCase {
    override suspend fun invoke(params: Boolean): Result<List<ContentGenre>> = runSafety {
        val genres = genresRepository.getAllVodGenres()
        // With false, one repository call is enough and the genres come back unfiltered.
        if (!params) return@runSafety genres
        val withContent = repository.getGenreIdsWithContent()
        // Keeps the order of getAllVodGenres; a genre whose id is not in the content set is
        // dropped.
        genres.filter { it.id in withContent }
    }
}

/**
 * One row a genre, titled with its name; a genre without items of the show type gives an empty row.
 */
class ProvideVodContentByGenresUseCaseImpl(
    private val repository: OnDemandRepository,
    private val preparer: OnDemandItemsPreparer
) : ProvideVodContentByGenresUseCase {
    override suspend fun invoke(params: Pair<List<ContentGenre>, ShowType?>): Result<List<OnDemandRowUIModel.VodRowUIModel>> = runSafety {
        // Genres are handled one after another, each with its own fetch and prepare. An empty
        // genre list gives no rows, and one failing genre fails the whole Result.
        params.first.map { genre ->
            OnDemandRowUIModel.VodRowUIModel(rowTitle = genre.name, items = preparer.prepare(repository.getByGenre(genre.id, params.second)))
        }
    }
}

class ProvideMediaStreamUseCaseImpl(private val repository: OnDemandRepository) : ProvideMediaStreamUseCase {
    /**
     * The stream comes back as the repository gives it, with no preparing.
     */
    override suspend fun invoke(params: Int): Result<MediaStream> = runSafety { repository.getMediaStream(params) }
}
