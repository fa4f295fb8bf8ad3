/*
 * Declares a bodiless sign-in contract that fixes UseCaseWithoutParams's type argument to Boolean.
 */
package ca.pridadex.domain.usecases.signin

import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

interface CheckLoginStatusUseCase : UseCaseWithoutParams<Boolean>
