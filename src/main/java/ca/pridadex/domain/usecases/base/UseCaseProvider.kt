package ca.pridadex.domain.usecases.base

import org.koin.java.KoinJavaComponent

/**
 * Resolves a use case by its interface from the app's graph: useCaseProvider<X>().
 */
class UseCaseProvider {
    inline operator fun <reified T : Any> invoke(): T = KoinJavaComponent.get(T::class.java)
}
