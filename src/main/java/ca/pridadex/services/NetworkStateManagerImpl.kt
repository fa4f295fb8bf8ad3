/*
 * Answers connectivity from the system's active network and reloads the channel lists on request.
 */
package ca.pridadex.services

import android.content.Context
import android.net.ConnectivityManager
import ca.pridadex.domain.repository.ChannelsRepository
import ca.pridadex.domain.services.NetworkStateManager

class NetworkStateManagerImpl(
    private val context: Context,
    private val channelsRepository: ChannelsRepository
) : NetworkStateManager {

    @Suppress("DEPRECATION")
    override fun isConnected(): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true

    override suspend fun updateGuideChannels(reloadAvailable: Boolean) {
        channelsRepository.loadChannels()
        // Available channels load only when asked, and only after the channel list has loaded.
        if (reloadAvailable) channelsRepository.loadAvailableChannels()
    }
}
