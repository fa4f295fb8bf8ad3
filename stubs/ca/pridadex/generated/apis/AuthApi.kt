// Stand-in for the operator server's generated client (not available here): signs in against the
// users in ServerStore.
package ca.pridadex.generated.apis

import ca.pridadex.generated.ServerStore
import java.util.UUID

class AuthApi {
    /** A new session id, or a refusal whose message says why. */
    fun signIn(userName: String, password: String): String = ServerStore.call {
        if (password.isEmpty() || users[userName] != password) throw SignInRefusedException(REFUSAL)
        UUID.randomUUID().toString()
    }

    class SignInRefusedException(message: String) : Exception(message)

    companion object {
        const val REFUSAL = "The user name or password is not right."
    }
}
