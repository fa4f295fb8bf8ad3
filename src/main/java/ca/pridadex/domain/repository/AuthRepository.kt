package ca.pridadex.domain.repository

interface AuthRepository {
    val isGuestMode: Boolean
    fun isGuestModeWithTier(): Boolean

    /**
     * Signs in and keeps the session; throws with the refusal as its message.
     */
    suspend fun signIn(userName: String, password: String)
}
