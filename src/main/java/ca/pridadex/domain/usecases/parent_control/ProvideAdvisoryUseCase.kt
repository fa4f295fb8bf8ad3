/*
 * Declares a contract that binds UseCaseWithoutParams to the Advisory type.
 */
package ca.pridadex.domain.usecases.parent_control

import ca.pridadex.domain.enums.Advisory
import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

interface ProvideAdvisoryUseCase : UseCaseWithoutParams<Advisory>
