/*
 * Checks AppPreferencesImpl against real SharedPreferences, reading and editing the main file and
 * the secured credentials file directly to see what is stored and to plant older data. Each value
 * is written through one instance and read through a new one from newPreferences(), so it has to
 * come from storage. For the encrypted refresh tokens, an in-memory provider registered as
 * AndroidKeyStore creates and keeps the AES keys.
 */
package ca.pridadex

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import ca.pridadex.domain.dto.ProgramSavedProgress
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.persistence.AppPreferencesImpl
import ca.pridadex.persistence.SecuredUserCredentialsPersistence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class AppPreferencesImplTest : AppTest() {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Read raw so that the tests can see the stored form of a value and remove single keys.
     */
    private val main = context.getSharedPreferences("MainPreferences", Context.MODE_PRIVATE)
    private val secured = context.getSharedPreferences(SecuredUserCredentialsPersistence.PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * A fresh instance on each call, over the same two preference files.
     */
    private fun newPreferences() = AppPreferencesImpl(context, SecuredUserCredentialsPersistence(context))

    @Test
    fun credentialsAreStoredBase64EncodedAndReadBack() {
        newPreferences().saveCredentialsWithSessionId("ann", "secret", "session-1")
        // Base64.DEFAULT output, trailing line break included, is what the test expects under the
        // password key in the main file.
        assertEquals(Base64.encodeToString("secret".encodeToByteArray(), Base64.DEFAULT), main.getString("password", null))
        val preferences = newPreferences()
        assertEquals(listOf("ann", "secret", "session-1"),
            listOf(preferences.loadUserName(), preferences.loadPassword(), preferences.loadSessionId()))
    }

    @Test
    fun credentialsOnlyInTheOlderStoreAreReturnedCopiedAndRemovedWithTheOthers() {
        secured.edit().putString("username", "old").putString("token_sign_in_key", "t").commit()
        val preferences = newPreferences()
        // The values sit only in the older secured file, yet both are returned.
        assertEquals("old", preferences.loadUserName())
        assertEquals("t", preferences.loadSignInToken())
        secured.edit().clear().commit()
        // The name is still found after the older file is cleared, so the earlier load copied it
        // into the current store.
        assertEquals("old", preferences.loadUserName())
        secured.edit().putString("sessionId", "s").commit()
        // This call must also clear keys left in the older file, as the sessionId planted there
        // shows.
        preferences.removeCredentials()
        assertNull(preferences.loadUserName())
        assertNull(preferences.loadSessionId())
        assertFalse(secured.contains("sessionId"))
    }

    @Test
    fun programProgressRoundTripAndIncompleteRecord() {
        val preferences = newPreferences()
        preferences.saveProgramProgress(ProgramSavedProgress(7, ContentType.VOD, 90))
        assertEquals(ProgramSavedProgress(7, ContentType.VOD, 90), newPreferences().loadProgramProgress())
        // With its value key removed, the record counts as absent and loads as null.
        main.edit().remove("PROGRAM_PROGRESS_VALUE").commit()
        assertNull(preferences.loadProgramProgress())
    }

    @Test
    fun absentFilterIdsAreNull() {
        val preferences = newPreferences()
        // Filters that were never set give null rather than a default id.
        assertNull(preferences.loadChannelsFilterId())
        assertNull(preferences.loadGenresFilterId())
        preferences.saveGenresFilterId(3)
        assertEquals(3, preferences.loadGenresFilterId())
    }

    @Test
    fun settingsCredentialsParentalControlAndProgressOutliveTheInstance() {
        with(newPreferences()) {
            saveSubtitleLocale("fr")
            saveAutoplayStatus(false)
            saveUserName("bob")
            saveAdvisoryId(2)
            saveLastPinUnlockTime(5L)
            saveProgramProgress(ProgramSavedProgress(1, ContentType.DVR, 30))
        }
        with(newPreferences()) {
            assertEquals("fr", loadSubtitleLocale())
            assertFalse(loadAutoplayStatus())
            assertEquals("bob", loadUserName())
            assertEquals(2, loadAdvisoryId())
            assertEquals(5L, loadLastPinUnlockTime())
            // A new instance reads every kind of setting back, so each one was persisted.
            assertEquals(30, loadProgramProgress()?.progressInSeconds)
        }
    }

    @Test
    fun refreshTokensAreStoredEncryptedAndAPlainOneIsMovedToIt() {
        // Registered at most once per JVM; the provider's key map is static, so later tests reuse
        // keys made earlier.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestAndroidKeyStoreProvider())
        main.edit().putString("okta_refresh_token_key", "old-token").commit()
        // A token stored in plain form in the main file is still returned, and after the saves
        // below no readable form of any token may remain there.
        assertEquals("old-token", newPreferences().getOktaRefreshToken())
        newPreferences().saveOktaRefreshToken("refresh-1")
        newPreferences().setWebRefreshTokenPair("refresh-2", "user-1")
        val stored = main.all.values.joinToString()
        assertFalse("refresh" in stored || "cmVmcmVza" in stored) // "refresh" plain or Base64-encoded
        assertEquals("refresh-1", newPreferences().getOktaRefreshToken())
        assertEquals(Pair("refresh-2", "user-1"), newPreferences().getWebRefreshTokenPair())
    }
}

/** Robolectric has no Android Keystore: this test provider keeps the keys it makes in memory. */
class TestAndroidKeyStoreProvider : Provider("AndroidKeyStore", 1.0, "test keystore") {
    /**
     * The JCA looks services up by type and algorithm and builds the named class by reflection, so
     * both nested classes need public no-argument constructors.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored; the entry is whatever Generator stored under the alias.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineSize() = keys.size
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Nothing is read or written, so keys live only in the shared map for the life of the JVM.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * Keys enter only through Generator; importing keys or certificates is unsupported.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
    }

    class Generator : KeyGeneratorSpi() {
        private var alias = ""
        /**
         * Only init with a spec is supported, and the spec must be a KeyGenParameterSpec, whose
         * alias names the key to be made.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
        /**
         * Makes a random 128-bit AES key and keeps it under the alias from init, replacing any key
         * already stored there.
         */
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(16).also { SecureRandom().nextBytes(it) }, "AES").also { keys[alias] = it }
    }

    companion object {
        /**
         * Shared by every Store and Generator instance, so a key generated through one is found
         * later through any KeyStore instance.
         */
        private val keys = mutableMapOf<String, Key>()
    }
}
