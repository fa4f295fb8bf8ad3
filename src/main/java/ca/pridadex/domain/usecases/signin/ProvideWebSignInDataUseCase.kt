/*
 * Declares a bodiless sign-in contract that fixes UseCaseWithoutParams's type argument to
 * SignInByWebModel.
 */
package ca.pridadex.domain.usecases.signin

import ca.pridadex.domain.dto.SignInByWebModel
import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

interface ProvideWebSignInDataUseCase : UseCaseWithoutParams<SignInByWebModel>
