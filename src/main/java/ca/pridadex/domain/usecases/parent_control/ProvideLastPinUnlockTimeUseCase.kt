/*
 * Declares a contract that adds no members and binds UseCaseWithoutParams to Long.
 */
package ca.pridadex.domain.usecases.parent_control

import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

interface ProvideLastPinUnlockTimeUseCase : UseCaseWithoutParams<Long>
