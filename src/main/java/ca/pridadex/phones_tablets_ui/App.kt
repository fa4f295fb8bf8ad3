/*
 * Starts Koin dependency injection when the application is created, then starts loading image URL
 * templates on an IO coroutine without waiting for it.
 */
package ca.pridadex.phones_tablets_ui

import android.app.Application
import android.content.Context
import ca.pridadex.di.dataModule
import ca.pridadex.di.useCaseModule
import ca.pridadex.di.viewModelModule
import ca.pridadex.domain.usecases.base.UseCaseProvider
import ca.pridadex.domain.usecases.splash.LoadImageUrlTemplateUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

class App : Application() {

    /** Loads the image URL templates that program and channel image URLs are built from. */
    lateinit var imageTemplatesLoading: Job
        /**
         * Set only in onCreate; because the property is lateinit, reading it before onCreate
         * throws.
         */
        private set

    override fun onCreate() {
        super.onCreate()
        startKoin {
            // The inline module binds this Application as the Context, so definitions in the other
            // modules can ask Koin for a Context.
            modules(module { single<Context> { this@App } }, dataModule, useCaseModule, viewModelModule)
        }
        // Koin must already be started above, or this lookup fails.
        val useCaseProvider = KoinJavaComponent.get<UseCaseProvider>(UseCaseProvider::class.java)
        // The scope is tied to no lifecycle. The returned Job is kept in imageTemplatesLoading,
        // where code can join or check it.
        imageTemplatesLoading = CoroutineScope(Dispatchers.IO).launch {
            useCaseProvider<LoadImageUrlTemplateUseCase>()()
        }
    }
}
