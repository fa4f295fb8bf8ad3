package ca.pridadex.domain.utils

import ca.pridadex.domain.usecases.base.UseCase
import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

suspend fun <R> UseCaseWithoutParams<R>.getOrDefault(default: R): R = invoke().getOrDefault(default)

suspend fun <P, R> UseCase<P, R>.getOrDefault(params: P, default: R): R = invoke(params).getOrDefault(default)

suspend fun <P, R> UseCase<P, R>.getOrNull(params: P): R? = invoke(params).getOrNull()

/**
 * Runs the use case for its effect; the result is not looked at.
 */
suspend fun <P, R> UseCase<P, R>.run(params: P) {
    invoke(params)
}
