/*
 * Declares a bodiless sign-in contract that fixes UseCaseWithoutParams's type argument to String.
 */
package ca.pridadex.domain.usecases.signin

import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

interface GetOktaRefreshTokenUseCase : UseCaseWithoutParams<String>
