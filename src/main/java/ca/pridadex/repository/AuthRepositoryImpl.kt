package ca.pridadex.repository

import ca.pridadex.api.ApiManager
import ca.pridadex.domain.repository.AuthRepository
import ca.pridadex.interfaces.UserCredentialsPersistence

/**
 * A user without a stored session is a guest; a guest holding a sign-in token has a tier.
 */
class AuthRepositoryImpl(
    private val userCredentialsPersistence: UserCredentialsPersistence,
    private val apiManager: ApiManager
) : AuthRepository {
    override val isGuestMode: Boolean
        get() = userCredentialsPersistence.loadSessionId() == null

    override fun isGuestModeWithTier(): Boolean = isGuestMode && userCredentialsPersistence.loadSignInToken() != null

    override suspend fun signIn(userName: String, password: String) {
        val sessionId = apiManager.authApi().signIn(userName, password)
        userCredentialsPersistence.saveCredentialsWithSessionId(userName, password, sessionId)
    }
}
