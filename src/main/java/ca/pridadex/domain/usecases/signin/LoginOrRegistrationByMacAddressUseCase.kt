/*
 * Declares a bodiless sign-in contract that fixes UseCaseWithoutParams's type argument to
 * LoginAttemptStatus.
 */
package ca.pridadex.domain.usecases.signin

import ca.pridadex.domain.enums.LoginAttemptStatus
import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

interface LoginOrRegistrationByMacAddressUseCase : UseCaseWithoutParams<LoginAttemptStatus>
