/*
 * Declares a use case contract by binding UseCaseWithoutParams to Boolean.
 */
package ca.pridadex.domain.usecases.parent_control

import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

interface IsEnableFaceIdUseCase : UseCaseWithoutParams<Boolean>
