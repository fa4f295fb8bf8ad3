/*
 * Wraps NetworkStateManager.isConnected in a Result. If the check throws, the Result fails instead
 * of reporting false.
 */
package ca.pridadex.domain.usecases.network_state.impl

import ca.pridadex.domain.error.runSafety
import ca.pridadex.domain.services.NetworkStateManager
import ca.pridadex.domain.usecases.network_state.CheckNetworkConnectUseCase

class CheckNetworkConnectUseCaseImpl(
    private val networkStateManager: NetworkStateManager
) : CheckNetworkConnectUseCase {
    override suspend fun invoke(): Result<Boolean> = runSafety { networkStateManager.isConnected() }
}
