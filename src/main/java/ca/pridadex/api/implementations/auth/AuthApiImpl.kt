/*
 * Forwards sign-in to the generated auth client and returns its result unchanged.
 */
package ca.pridadex.api.implementations.auth

import ca.pridadex.api.AuthApi

class AuthApiImpl(
    private val authApi: ca.pridadex.generated.apis.AuthApi
) : AuthApi {
    override suspend fun signIn(userName: String, password: String): String = authApi.signIn(userName, password)
}
