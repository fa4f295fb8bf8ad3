/*
 * Reports connectivity and refreshes the guide's channels.
 */
package ca.pridadex.domain.services

interface NetworkStateManager {
    fun isConnected(): Boolean
    suspend fun updateGuideChannels(reloadAvailable: Boolean)
}
