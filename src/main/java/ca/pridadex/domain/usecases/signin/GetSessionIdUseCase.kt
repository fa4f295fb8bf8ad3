/*
 * Declares a member-free sign-in interface that specializes UseCaseWithoutParams with String.
 */
package ca.pridadex.domain.usecases.signin

import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

interface GetSessionIdUseCase : UseCaseWithoutParams<String>
