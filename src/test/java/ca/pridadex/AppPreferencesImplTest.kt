package ca.pridadex

import android.content.Context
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

class AppPreferencesImplTest : AppTest() {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val main = context.getSharedPreferences("MainPreferences", Context.MODE_PRIVATE)
    private val secured = context.getSharedPreferences(SecuredUserCredentialsPersistence.PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)

    private fun newPreferences() = AppPreferencesImpl(context, SecuredUserCredentialsPersistence(context))

    @Test
    fun credentialsAreStoredBase64EncodedAndReadBack() {
        newPreferences().saveCredentialsWithSessionId("ann", "secret", "session-1")
        assertEquals(Base64.encodeToString("secret".encodeToByteArray(), Base64.DEFAULT), main.getString("password", null))
        val preferences = newPreferences()
        assertEquals(listOf("ann", "secret", "session-1"),
            listOf(preferences.loadUserName(), preferences.loadPassword(), preferences.loadSessionId()))
    }

    @Test
    fun credentialsOnlyInTheOlderStoreAreReturnedCopiedAndRemovedWithTheOthers() {
        secured.edit().putString("username", "old").putString("token_sign_in_key", "t").commit()
        val preferences = newPreferences()
        assertEquals("old", preferences.loadUserName())
        assertEquals("t", preferences.loadSignInToken())
        secured.edit().clear().commit()
        assertEquals("old", preferences.loadUserName())
        secured.edit().putString("sessionId", "s").commit()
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
        main.edit().remove("PROGRAM_PROGRESS_VALUE").commit()
        assertNull(preferences.loadProgramProgress())
    }

    @Test
    fun absentFilterIdsAreNull() {
        val preferences = newPreferences()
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
            assertEquals(30, loadProgramProgress()?.progressInSeconds)
        }
    }
}
