/*
 * Use case reporting whether the network is connected.
 */
package ca.pridadex.domain.usecases.network_state

import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

interface CheckNetworkConnectUseCase : UseCaseWithoutParams<Boolean>
