package ca.pridadex.domain.usecases.base

/**
 * Base of the use cases that take one parameter.
 */
interface UseCase<P, R> {
    suspend operator fun invoke(params: P): Result<R>
}
