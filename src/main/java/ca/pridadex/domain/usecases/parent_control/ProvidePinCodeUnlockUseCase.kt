/*
 * Declares a contract that binds UseCaseWithoutParams to nullable String, so null is allowed.
 */
package ca.pridadex.domain.usecases.parent_control

import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

interface ProvidePinCodeUnlockUseCase : UseCaseWithoutParams<String?>
