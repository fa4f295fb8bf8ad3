/*
 * Declares a contract that adds no members and binds UseCaseWithoutParams to Boolean.
 */
package ca.pridadex.domain.usecases.parent_control

import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

interface IsParentControlEnabledUseCase : UseCaseWithoutParams<Boolean>
