/*
 * Declares the Koin object graph in three modules: data-layer singletons, use cases built fresh on
 * each request, and two parameterised factories for screen helpers. Classes registered with
 * singleOf and factoryOf receive their constructor arguments from the container by type, so every
 * argument type must be bound in some loaded module or resolution fails when the object is first
 * requested. Singletons are shared by every consumer, so state held in them, such as the selected
 * show-type filter, is seen across the app, while a use case keeps nothing between injections
 * beyond the singletons handed to it.
 */
package ca.pridadex.di

import androidx.lifecycle.MutableLiveData
import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.repository.OnDemandRepository
import ca.pridadex.domain.ui_models.OnDemandRowTitlesUIModel
import ca.pridadex.domain.ui_models.OnDemandRowUIModel
import ca.pridadex.domain.usecases.home.ProvideWatchedUseCase
import ca.pridadex.domain.usecases.home.ProvideWatchingVodUseCase
import ca.pridadex.domain.usecases.home.impl.ProvideWatchedUseCaseImpl
import ca.pridadex.domain.usecases.home.impl.ProvideWatchingVodUseCaseImpl
import ca.pridadex.domain.usecases.ondemand.ProvideFeaturedUseCase
import ca.pridadex.domain.usecases.ondemand.ProvideMostPopularUseCase
import ca.pridadex.domain.usecases.ondemand.ProvideNewReleasesUseCase
import ca.pridadex.domain.usecases.ondemand.ProvideRecommendationsUseCase
import ca.pridadex.domain.usecases.ondemand.ProvideVodContentByGenresUseCase
import ca.pridadex.domain.usecases.ondemand.ProvideVodGenresUseCase
import ca.pridadex.domain.usecases.ondemand.impl.OnDemandItemsPreparer
import ca.pridadex.domain.usecases.ondemand.impl.ProvideFeaturedUseCaseImpl
import ca.pridadex.domain.usecases.ondemand.impl.ProvideMediaStreamUseCaseImpl
import ca.pridadex.domain.usecases.ondemand.impl.ProvideMostPopularUseCaseImpl
import ca.pridadex.domain.usecases.ondemand.impl.ProvideNewReleasesUseCaseImpl
import ca.pridadex.domain.usecases.ondemand.impl.ProvideRecommendationsUseCaseImpl
import ca.pridadex.domain.usecases.ondemand.impl.ProvideVodContentByGenresUseCaseImpl
import ca.pridadex.domain.usecases.ondemand.impl.ProvideVodGenresUseCaseImpl
import ca.pridadex.domain.usecases.player.ProvideMediaStreamUseCase
import ca.pridadex.repository.OnDemandRepositoryImpl
import ca.pridadex.viewmodels.ondemand.OnDemandContentRowsLoaderFlavorResolver
import ca.pridadex.viewmodels.player.flow.OnDemandPlayerFlow
import kotlinx.coroutines.CoroutineScope
import ca.pridadex.api.ApiManager
import ca.pridadex.api.implementations.ApiManagerImpl
import ca.pridadex.domain.dto.OnDemandSelectedShowTypeFilter
import ca.pridadex.domain.repository.AuthRepository
import ca.pridadex.domain.repository.ChannelsRepository
import ca.pridadex.domain.repository.ContentPropertiesRepository
import ca.pridadex.domain.repository.GuideRepository
import ca.pridadex.domain.repository.HomeRepository
import ca.pridadex.domain.repository.ImageUrlRepository
import ca.pridadex.domain.repository.OnDemandGenresRepository
import ca.pridadex.domain.repository.ParentControlRepository
import ca.pridadex.domain.repository.WatchedRangeRepository
import ca.pridadex.domain.services.NetworkStateManager
import ca.pridadex.domain.usecases.base.UseCaseProvider
import ca.pridadex.domain.usecases.common.IsGuestUseCase
import ca.pridadex.domain.usecases.common.impl.IsGuestUseCaseImpl
import ca.pridadex.domain.usecases.common.watched_progress.GetWatchedRangeUseCase
import ca.pridadex.domain.usecases.common.watched_progress.SaveWatchedRangeUseCase
import ca.pridadex.domain.usecases.common.watched_progress.impl.GetWatchedRangeUseCaseImpl
import ca.pridadex.domain.usecases.common.watched_progress.impl.SaveWatchedRangeUseCaseImpl
import ca.pridadex.domain.usecases.favourite.ProvideFavouritePreviewChannelsUseCase
import ca.pridadex.domain.usecases.favourite.ProvideFavouritePreviewLiveTvUseCase
import ca.pridadex.domain.usecases.favourite.ProvideFavouritePreviewOnDemandUseCase
import ca.pridadex.domain.usecases.favourite.impl.ProvideFavouritePreviewChannelsUseCaseImpl
import ca.pridadex.domain.usecases.favourite.impl.ProvideFavouritePreviewLiveTvUseCaseImpl
import ca.pridadex.domain.usecases.favourite.impl.ProvideFavouritePreviewOnDemandUseCaseImpl
import ca.pridadex.domain.usecases.guide.ClearProgramCacheUseCase
import ca.pridadex.domain.usecases.guide.LoadSegmentUseCase
import ca.pridadex.domain.usecases.guide.ProvideChannelsUseCase
import ca.pridadex.domain.usecases.guide.ProvideProgramUseCase
import ca.pridadex.domain.usecases.guide.impl.ClearProgramCacheUseCaseImpl
import ca.pridadex.domain.usecases.guide.impl.LoadSegmentUseCaseImpl
import ca.pridadex.domain.usecases.guide.impl.ProvideChannelsUseCaseImpl
import ca.pridadex.domain.usecases.guide.impl.ProvideProgramUseCaseImpl
import ca.pridadex.domain.usecases.network_state.CheckNetworkConnectUseCase
import ca.pridadex.domain.usecases.network_state.impl.CheckNetworkConnectUseCaseImpl
import ca.pridadex.domain.usecases.ondemand.ProvidePropertiesUseCase
import ca.pridadex.domain.usecases.ondemand.impl.ProvidePropertiesUseCaseImpl
import ca.pridadex.domain.usecases.splash.LoadImageUrlTemplateUseCase
import ca.pridadex.domain.usecases.splash.impl.LoadImageUrlTemplateUseCaseImpl
import ca.pridadex.interfaces.AnalyticsManager
import ca.pridadex.interfaces.AppPreferences
import ca.pridadex.interfaces.ParentalControlPersistence
import ca.pridadex.interfaces.ProgramProgressLocalStorage
import ca.pridadex.interfaces.UserCredentialsPersistence
import ca.pridadex.persistence.AppPreferencesImpl
import ca.pridadex.persistence.SecuredUserCredentialsPersistence
import ca.pridadex.repository.AuthRepositoryImpl
import ca.pridadex.repository.ChannelsRepositoryImpl
import ca.pridadex.repository.ContentPropertiesRepositoryImpl
import ca.pridadex.repository.GuideRepositoryImpl
import ca.pridadex.repository.HomeRepositoryImpl
import ca.pridadex.repository.ImageUrlRepositoryImpl
import ca.pridadex.repository.OnDemandGenresRepositoryImpl
import ca.pridadex.repository.ParentControlRepositoryImpl
import ca.pridadex.repository.WatchedRangeRepositoryImpl
import ca.pridadex.services.AnalyticsManagerImpl
import ca.pridadex.services.NetworkStateManagerImpl
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Each single here is built lazily on its first request and then reused for the life of the Koin
 * application.
 */
val dataModule = module {
    // Registered under the interface with an explicit lambda, so ApiManagerImpl, and its ten
    // adapters with it, is created only once.
    single<ApiManager> { ApiManagerImpl() }
    // Without a bind, this persistence can be injected only by asking for
    // SecuredUserCredentialsPersistence itself.
    singleOf(::SecuredUserCredentialsPersistence)
    // One AppPreferencesImpl instance answers requests for its own class and for all four listed
    // interfaces; for example, a class asking for ProgramProgressLocalStorage and another asking
    // for AppPreferences receive the same object, so a write made through one is visible through
    // the other.
    singleOf(::AppPreferencesImpl) binds arrayOf(
        AppPreferences::class, ProgramProgressLocalStorage::class,
        UserCredentialsPersistence::class, ParentalControlPersistence::class
    )
    // Each repository is bound under its interface as well as its own class, so a consumer asking
    // by interface gets whichever implementation is named on that line.
    singleOf(::ChannelsRepositoryImpl) bind ChannelsRepository::class
    singleOf(::GuideRepositoryImpl) bind GuideRepository::class
    singleOf(::ImageUrlRepositoryImpl) bind ImageUrlRepository::class
    singleOf(::ContentPropertiesRepositoryImpl) bind ContentPropertiesRepository::class
    singleOf(::ParentControlRepositoryImpl) bind ParentControlRepository::class
    singleOf(::AuthRepositoryImpl) bind AuthRepository::class
    singleOf(::OnDemandGenresRepositoryImpl) bind OnDemandGenresRepository::class
    singleOf(::HomeRepositoryImpl) bind HomeRepository::class
    singleOf(::WatchedRangeRepositoryImpl) bind WatchedRangeRepository::class
    singleOf(::OnDemandRepositoryImpl) bind OnDemandRepository::class
    // Network state and analytics are singletons, so every injection point talks to the same
    // instance.
    singleOf(::NetworkStateManagerImpl) bind NetworkStateManager::class
    singleOf(::AnalyticsManagerImpl) bind AnalyticsManager::class
    // One filter object serves the whole app: a show type set on it by one screen is what every
    // other holder reads next, until someone sets it again.
    singleOf(::OnDemandSelectedShowTypeFilter)
    // UseCaseProvider is a singleton reachable only by its own class.
    singleOf(::UseCaseProvider)
}

/**
 * factoryOf builds a new use case on each injection, so two screens never share one instance;
 * anything they must share has to live in the singletons above.
 */
val useCaseModule = module {
    factoryOf(::IsGuestUseCaseImpl) bind IsGuestUseCase::class
    factoryOf(::ProvidePropertiesUseCaseImpl) bind ProvidePropertiesUseCase::class
    factoryOf(::CheckNetworkConnectUseCaseImpl) bind CheckNetworkConnectUseCase::class
    factoryOf(::GetWatchedRangeUseCaseImpl) bind GetWatchedRangeUseCase::class
    factoryOf(::SaveWatchedRangeUseCaseImpl) bind SaveWatchedRangeUseCase::class
    factoryOf(::ProvideProgramUseCaseImpl) bind ProvideProgramUseCase::class
    factoryOf(::ProvideFavouritePreviewChannelsUseCaseImpl) bind ProvideFavouritePreviewChannelsUseCase::class
    factoryOf(::ProvideFavouritePreviewLiveTvUseCaseImpl) bind ProvideFavouritePreviewLiveTvUseCase::class
    factoryOf(::ProvideFavouritePreviewOnDemandUseCaseImpl) bind ProvideFavouritePreviewOnDemandUseCase::class
    factoryOf(::ProvideChannelsUseCaseImpl) bind ProvideChannelsUseCase::class
    factoryOf(::LoadSegmentUseCaseImpl) bind LoadSegmentUseCase::class
    factoryOf(::ClearProgramCacheUseCaseImpl) bind ClearProgramCacheUseCase::class
    factoryOf(::LoadImageUrlTemplateUseCaseImpl) bind LoadImageUrlTemplateUseCase::class
    // Unlike the use cases around it, this is bound only under its own class, so consumers must
    // request OnDemandItemsPreparer by that type.
    factoryOf(::OnDemandItemsPreparer)
    factoryOf(::ProvideNewReleasesUseCaseImpl) bind ProvideNewReleasesUseCase::class
    factoryOf(::ProvideMostPopularUseCaseImpl) bind ProvideMostPopularUseCase::class
    factoryOf(::ProvideRecommendationsUseCaseImpl) bind ProvideRecommendationsUseCase::class
    factoryOf(::ProvideFeaturedUseCaseImpl) bind ProvideFeaturedUseCase::class
    factoryOf(::ProvideVodGenresUseCaseImpl) bind ProvideVodGenresUseCase::class
    factoryOf(::ProvideVodContentByGenresUseCaseImpl) bind ProvideVodContentByGenresUseCase::class
    factoryOf(::ProvideWatchingVodUseCaseImpl) bind ProvideWatchingVodUseCase::class
    factoryOf(::ProvideWatchedUseCaseImpl) bind ProvideWatchedUseCase::class
    factoryOf(::ProvideMediaStreamUseCaseImpl) bind ProvideMediaStreamUseCase::class
}

/**
 * Both factories take runtime parameters, so callers must supply them with parametersOf in the
 * order the lambda destructures them.
 */
val viewModelModule = module {
    // Takes the OnDemandItem to play as its single parameter; each request yields a new flow.
    factory { (item: OnDemandItem) -> OnDemandPlayerFlow(item) }
    // Parameters are matched by position: titles, then the LiveData to fill, then the scope. For
    // example, parametersOf(titles, content, scope) works, while swapping content and scope fails
    // when Koin checks each parameter's type. The second constructor argument is not passed in but
    // resolved with get() from the graph by the type the constructor declares.
    factory { (titles: OnDemandRowTitlesUIModel, content: MutableLiveData<List<OnDemandRowUIModel>>, scope: CoroutineScope) ->
        OnDemandContentRowsLoaderFlavorResolver(titles, get(), content, scope)
    }
}
