/*
 * Declares storage for the user name, password, session id and sign-in token. One call saves the
 * name, password and session together.
 */
package ca.pridadex.interfaces

interface UserCredentialsPersistence {
    fun loadUserName(): String?
    fun loadPassword(): String?
    fun loadSessionId(): String?
    fun saveCredentialsWithSessionId(userName: String, password: String, sessionId: String)
    fun saveUserName(userName: String)
    fun removeCredentials()
    fun saveSessionId(sessionId: String?)
    fun saveSignInToken(token: String)
    fun loadSignInToken(): String?
}
