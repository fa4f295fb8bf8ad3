package ca.pridadex.api

interface AuthApi {
    /**
     * The new session id; throws with the server's refusal as its message.
     */
    suspend fun signIn(userName: String, password: String): String
}
