package ca.pridadex.domain.error

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs the block and wraps its value, or what it threw, in a Result. Cancellation is passed on.
 */
inline fun <T> runSafety(block: () -> T): Result<T> = try {
    Result.success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Result.failure(e)
}
