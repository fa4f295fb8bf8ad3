/*
 * Reports guest mode from AuthRepository as a Result. A thrown exception becomes a failure, while
 * cancellation still propagates.
 */
package ca.pridadex.domain.usecases.common.impl

import ca.pridadex.domain.error.runSafety
import ca.pridadex.domain.repository.AuthRepository
import ca.pridadex.domain.usecases.common.IsGuestUseCase

class IsGuestUseCaseImpl(private val authRepository: AuthRepository) : IsGuestUseCase {
    override suspend fun invoke(): Result<Boolean> = runSafety { authRepository.isGuestMode }
}
