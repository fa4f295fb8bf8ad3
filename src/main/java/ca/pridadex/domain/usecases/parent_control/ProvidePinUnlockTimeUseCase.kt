/*
 * Declares a contract that binds UseCaseWithoutParams to the PinUnlockTime type.
 */
package ca.pridadex.domain.usecases.parent_control

import ca.pridadex.domain.enums.PinUnlockTime
import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

interface ProvidePinUnlockTimeUseCase : UseCaseWithoutParams<PinUnlockTime>
