/*
 * Declares a contract that binds UseCaseWithoutParams to Unit, a type argument that carries no
 * value.
 */
package ca.pridadex.domain.usecases.parent_control

import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

interface SaveLastPinUnlockTimeUseCase : UseCaseWithoutParams<Unit>
