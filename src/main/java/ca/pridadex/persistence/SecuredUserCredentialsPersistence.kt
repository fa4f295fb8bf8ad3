/*
 * Reads the user name, password, session id and sign-in token from a private SharedPreferences
 * file, and can clear that whole file; it has no save methods.
 */
package ca.pridadex.persistence

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The older credentials store, which AppPreferencesImpl reads once and copies from.
 */
class SecuredUserCredentialsPersistence(private val context: Context) {

    /**
     * The lazy delegate delays opening the file until the first load or remove, so constructing
     * this object touches no storage.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Each load returns null when its key is absent from the file.
     */
    fun loadUserName(): String? = preferences.getString(USER_NAME_KEY, null)

    fun loadPassword(): String? = preferences.getString(PASSWORD_KEY, null)

    fun loadSessionId(): String? = preferences.getString(SESSION_ID_KEY, null)

    fun loadSignInToken(): String? = preferences.getString(TOKEN_SIGN_IN_KEY, null)

    fun removeCredentials() {
        // clear() removes every key in the file, not only the four below. The core-ktx edit
        // applies the change asynchronously by default.
        preferences.edit { clear() }
    }

    companion object {
        const val PREFERENCES_FILE_NAME = "SecuredUserCredentials"
        const val USER_NAME_KEY = "username"
        const val PASSWORD_KEY = "password"
        const val SESSION_ID_KEY = "sessionId"
        const val TOKEN_SIGN_IN_KEY = "token_sign_in_key"
    }
}
