/*
 * Contract for a parameterless use case returning guide channel items.
 */
package ca.pridadex.domain.usecases.guide

import ca.pridadex.domain.dto.EpgChannelItem
import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

interface ProvideChannelsUseCase : UseCaseWithoutParams<List<EpgChannelItem>>
