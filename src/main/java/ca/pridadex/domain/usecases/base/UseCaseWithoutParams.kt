/*
 * Base of the use cases that take no parameter and give a Result.
 */
package ca.pridadex.domain.usecases.base

interface UseCaseWithoutParams<R> {
    suspend operator fun invoke(): Result<R>
}
