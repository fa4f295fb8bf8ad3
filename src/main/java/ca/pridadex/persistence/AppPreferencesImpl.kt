/*
 * Stores app settings, playback state, parental-control values and user credentials in one private
 * SharedPreferences file, opened on first use. Most methods do a single put, get or remove on a
 * key from the companion object. Numeric values that load as nullable use Int.MIN_VALUE or
 * Long.MIN_VALUE to mean "absent". Refresh tokens are AES-GCM encrypted with an Android Keystore
 * key made on first use, while the name, password, session id and sign-in token are Base64
 * encoded. Loaders upgrade old entries on the first read: a plain-text refresh token, or a
 * credential found only in securedUserCredentialsPersistence, is rewritten in the newer form.
 */
package ca.pridadex.persistence

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.core.content.edit

import ca.pridadex.domain.dto.MediaStream
import ca.pridadex.domain.dto.ProgramSavedProgress
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.enums.Language
import ca.pridadex.interfaces.AppPreferences
import ca.pridadex.interfaces.ParentalControlPersistence
import ca.pridadex.interfaces.ProgramProgressLocalStorage
import ca.pridadex.interfaces.UserCredentialsPersistence

import com.google.gson.Gson

import java.security.KeyStore
import java.util.HashSet
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * All four interfaces write into the same preferences file, so every key in the companion object
 * must stay distinct across them. securedUserCredentialsPersistence is only read as a fallback
 * when a credential is missing here, and it is cleared in removeCredentials.
 */
class AppPreferencesImpl(
    private val context: Context,
    private val securedUserCredentialsPersistence: SecuredUserCredentialsPersistence
) : AppPreferences, ProgramProgressLocalStorage, UserCredentialsPersistence,
    ParentalControlPersistence {

    /**
     * Lazy, so the file is opened on the first read or write rather than in the constructor, and
     * then reused by every method.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Used only to turn the last cast MediaStream into a JSON string and back.
     */
    private val gson = Gson()

    override fun saveLastCastMediaStream(mediaStream: MediaStream?) {
        // A null stream passes null to putString, which removes the key, so getLastCastMediaStream
        // then returns null.
        preferences.edit { putString(LAST_MEDIA_STREAM_KEY, mediaStream?.let { gson.toJson(it) }) }
    }

    override fun getLastCastMediaStream(): MediaStream? {
        // The stored JSON is parsed back into MediaStream; a missing key short-circuits to null
        // before Gson is called.
        return preferences.getString(LAST_MEDIA_STREAM_KEY, null)
            ?.let { gson.fromJson(it, MediaStream::class.java) }
    }

    override fun saveChannelsFilterId(id: Int) {
        preferences.edit { putInt(CHANNELS_FILTER_KEY, id) }
    }

    override fun saveOktaRefreshToken(oktaRefreshToken: String?) {
        preferences.edit {
            // The encrypted value is written and the old plain-text key is removed in the same
            // edit, so both changes are applied together. A null token removes both keys.
            putString(ENCRYPTED_OKTA_REFRESH_TOKEN_KEY, oktaRefreshToken?.encryptString())
            remove(OKTA_REFRESH_TOKEN_KEY)
        }

    }

    /**
     * Stored as given, with no encoding; null removes the key.
     */
    override fun setOktaId(oktaId: String?) =
        preferences.edit { putString(OKTA_ID_KEY, oktaId) }

    override fun getOktaId(): String? {
        return preferences.getString(OKTA_ID_KEY, null)
    }

    override fun getOktaRefreshToken(): String? {
        // The encrypted key wins whenever it exists, and the plain-text key is not even read then.
        val token = preferences.getString(ENCRYPTED_OKTA_REFRESH_TOKEN_KEY, null)

        if (token != null) {
            return token.decryptString()
        }

        //a token saved in plain text before is saved encrypted instead
        return preferences.getString(OKTA_REFRESH_TOKEN_KEY, null)?.also { saveOktaRefreshToken(it) }
    }

    override fun setWebRefreshTokenPair(webRefreshToken: String?, userSystemID: String?) =
        preferences.edit {
            // Same pattern as saveOktaRefreshToken, with the user system id kept next to the token
            // in the same edit. Passing null for either value removes its key.
            putString(ENCRYPTED_WEB_REFRESH_TOKEN_KEY, webRefreshToken?.encryptString())
            remove(WEB_REFRESH_TOKEN_KEY)
            putString(USER_SYSTEM_ID_KEY, userSystemID)
        }

    override fun getWebRefreshTokenPair(): Pair<String?, String?> {
        // Read before the token so that the migration below can re-save the pair without losing
        // the stored id.
        val userSystemID = preferences.getString(USER_SYSTEM_ID_KEY, null)
        val token = preferences.getString(ENCRYPTED_WEB_REFRESH_TOKEN_KEY, null)

        if (token != null) {
            return Pair(token.decryptString(), userSystemID)
        }

        //a token saved in plain text before is saved encrypted instead
        return Pair(preferences.getString(WEB_REFRESH_TOKEN_KEY, null)?.also { setWebRefreshTokenPair(it, userSystemID) }, userSystemID)
    }

    /**
     * Int.MIN_VALUE marks "never saved": a stored 7 loads as 7, a missing key loads as null. A
     * saved Int.MIN_VALUE would also load as null.
     */
    override fun loadChannelsFilterId() =
        preferences.getInt(CHANNELS_FILTER_KEY, Int.MIN_VALUE)
            .let { if (it == Int.MIN_VALUE) null else it }


    //----genres FilterId

    override fun saveGenresFilterId(id: Int) {
        preferences.edit { putInt(GENRES_FILTER_KEY, id) }
    }

    /**
     * Same sentinel rule as loadChannelsFilterId; after removeGenresFilterId this returns null.
     */
    override fun loadGenresFilterId() =
        preferences.getInt(GENRES_FILTER_KEY, Int.MIN_VALUE)
            .let { if (it == Int.MIN_VALUE) null else it }

    override fun removeGenresFilterId() {
        preferences.edit { remove(GENRES_FILTER_KEY) }
    }

    override fun markPurchaseIsStarted(isStarted: Boolean) {
        preferences.edit { putBoolean(PURCHASE_IS_STARTED, isStarted) }
    }

    /**
     * False until markPurchaseIsStarted(true) is called.
     */
    override fun purchaseIsStarted(): Boolean = preferences.getBoolean(PURCHASE_IS_STARTED, false)

    override fun saveSubtitleLocale(lang: String) {
        preferences.edit {
            putString(SUBTITLE_KEY, lang)
        }
    }

    override fun loadSubtitleLocale() = preferences.getString(SUBTITLE_KEY, null)

    override fun removeSubtitleLocale() {
        preferences.edit { remove(SUBTITLE_KEY) }
    }

    override fun saveAudioTrackLocale(lang: String) {
        preferences.edit {
            putString(AUDIO_KEY, lang)
        }
    }

    override fun loadAudioTrackLocale() = preferences.getString(AUDIO_KEY, null)

    override fun removeAudioTrackLocale() {
        preferences.edit { remove(AUDIO_KEY) }
    }

    override fun loadSubtitlesEnableStatus(): Boolean =
        preferences.getBoolean(SUBTITLES_ENABLE_STATUS_KEY, false)

    override fun saveSubtitlesEnableStatus(status: Boolean) {
        preferences.edit { putBoolean(SUBTITLES_ENABLE_STATUS_KEY, status) }
    }

    override fun removeSubtitlesEnableStatus() {
        preferences.edit { remove(SUBTITLES_ENABLE_STATUS_KEY) }
    }

    override fun markCastOverlayWasShowing() {
        preferences.edit { putBoolean(CAST_OVERLAY_HAS_BEEN_SHOWN, true) }
    }

    /**
     * Stays false until markCastOverlayWasShowing runs; nothing here sets it back to false.
     */
    override fun getStateTheCastOverlayShowing(): Boolean =
        preferences.getBoolean(CAST_OVERLAY_HAS_BEEN_SHOWN, false)


    override fun loadDaiApiKey(): String? {
        return preferences.getString(DAI_API_KEY, null)
    }

    override fun saveDaiApiKey(key: String) {
        preferences.edit {
            putString(DAI_API_KEY, key)
        }
    }

    override fun removeDaiApiKey() {
        preferences.edit {
            remove(DAI_API_KEY)
        }
    }


    override fun saveProgramProgress(programSavedProgress: ProgramSavedProgress) {
        // The three parts are written in one edit, so loadProgramProgress never sees a mix of old
        // and new values from a single save.
        preferences.edit {
            putInt(PROGRAM_PROGRESS_ID, programSavedProgress.programId)
            putInt(PROGRAM_PROGRESS_CONTENT_TYPE, programSavedProgress.contentType.value)
            putInt(PROGRAM_PROGRESS_VALUE, programSavedProgress.progressInSeconds)
        }
    }

    override fun clearSavedProgramProgress() {
        preferences.edit {
            remove(PROGRAM_PROGRESS_ID)
            remove(PROGRAM_PROGRESS_CONTENT_TYPE)
            remove(PROGRAM_PROGRESS_VALUE)
        }
    }

    override fun loadProgramProgress(): ProgramSavedProgress? {
        // Each missing part reads as Int.MIN_VALUE, which the check below treats as "no saved
        // progress".
        val id = preferences.getInt(PROGRAM_PROGRESS_ID, Int.MIN_VALUE)
        val contentType = preferences.getInt(PROGRAM_PROGRESS_CONTENT_TYPE, Int.MIN_VALUE)
        val progress = preferences.getInt(PROGRAM_PROGRESS_VALUE, Int.MIN_VALUE)

        // Null if any of the three keys is missing, such as after clearSavedProgramProgress.
        if (id == Int.MIN_VALUE || contentType == Int.MIN_VALUE || progress == Int.MIN_VALUE) {
            return null
        }

        // Maps the stored int back to the ContentType whose value matches. If no entry matches,
        // the result is null even though id and progress are present.
        return ContentType.entries.find {
            it.value == contentType
        }?.let { ProgramSavedProgress(id, it, progress) }
    }

    // region UserCredentialsPersistence

    override fun loadUserName(): String? {
        // Prefers the Base64 value stored here. Only when it is missing is the older store asked.
        val userName = preferences.getString(USER_NAME_KEY, null)

        if (userName != null) {
            return userName.decodeString() //already saved
        }

        // A value found in the older store is written back encoded, so later calls return from the
        // branch above. If the older store also has nothing, null is returned and nothing is
        // written.
        return securedUserCredentialsPersistence.loadUserName()?.also { userNameToMigrate ->
            //saves value to avoid loading from an old storage next time
            preferences.edit {
                putString(USER_NAME_KEY, userNameToMigrate.encodeString())
            }
        }
    }

    override fun loadPassword(): String? {
        // Same read-then-migrate steps as loadUserName, under PASSWORD_KEY.
        val password = preferences.getString(PASSWORD_KEY, null)

        if (password != null) {
            return password.decodeString() //already saved
        }

        return securedUserCredentialsPersistence.loadPassword()?.also { passwordToMigrate ->
            //saves value to avoid loading from an old storage next time
            preferences.edit {
                putString(PASSWORD_KEY, passwordToMigrate.encodeString())
            }
        }
    }

    override fun loadSessionId(): String? {
        // Same read-then-migrate steps as loadUserName, under SESSION_ID_KEY.
        val sessionId = preferences.getString(SESSION_ID_KEY, null)

        if (sessionId != null) {
            return sessionId.decodeString() //already saved
        }

        return securedUserCredentialsPersistence.loadSessionId()?.also { sessionIdToMigrate ->
            //saves value to avoid loading from an old storage next time
            preferences.edit {
                putString(SESSION_ID_KEY, sessionIdToMigrate.encodeString())
            }
        }
    }

    override fun saveCredentialsWithSessionId(
        userName: String,
        password: String,
        sessionId: String
    ) {
        // The three values go into one edit, so they are applied together.
        preferences.edit {
            putString(USER_NAME_KEY, userName.encodeString())
            putString(PASSWORD_KEY, password.encodeString())
            putString(SESSION_ID_KEY, sessionId.encodeString())
        }
    }

    override fun saveUserName(userName: String) {
        preferences.edit {
            putString(USER_NAME_KEY, userName.encodeString())

        }
    }

    override fun removeCredentials() {
        // The older store is cleared first, so no later load call can migrate a stale value back
        // in after the keys below are removed.
        securedUserCredentialsPersistence.removeCredentials()

        preferences.edit {
            remove(USER_NAME_KEY)
            remove(PASSWORD_KEY)
            remove(SESSION_ID_KEY)
            remove(TOKEN_SIGN_IN_KEY)
        }
    }

    override fun saveSessionId(sessionId: String?) {
        preferences.edit {
            // A null id removes the key; any other value is Base64 encoded like the other
            // credentials.
            putString(SESSION_ID_KEY, sessionId?.encodeString())
        }
    }

    override fun saveSignInToken(token: String) {
        preferences.edit {
            putString(TOKEN_SIGN_IN_KEY, token.encodeString())
        }
    }

    override fun loadSignInToken(): String? {
        // Same read-then-migrate steps as loadUserName, under TOKEN_SIGN_IN_KEY.
        val token = preferences.getString(TOKEN_SIGN_IN_KEY, null)

        if (token != null) {
            return token.decodeString() //already saved
        }

        return securedUserCredentialsPersistence.loadSignInToken()?.also { tokenToMigrate ->
            //saves value to avoid loading from an old storage next time
            preferences.edit {
                putString(TOKEN_SIGN_IN_KEY, tokenToMigrate.encodeString())
            }
        }
    }

    override fun saveAdvisoryId(id: Int) {
        preferences.edit { putInt(ADVISORY_ID_KEY, id) }
    }

    /**
     * Same Int.MIN_VALUE sentinel as the filter ids; a missing advisory id loads as null.
     */
    override fun loadAdvisoryId() =
        preferences.getInt(ADVISORY_ID_KEY, Int.MIN_VALUE)
            .let { if (it == Int.MIN_VALUE) null else it }

    override fun removeAdvisoryId() {
        preferences.edit { remove(ADVISORY_ID_KEY) }
    }

    override fun savePinUnlockTimeId(id: Int) {
        preferences.edit { putInt(PIN_UNLOCK_TIME_ID_KEY, id) }
    }

    /**
     * Null when no id was saved or after removePinUnlockTimeId.
     */
    override fun loadPinUnlockTimeId(): Int? =
        preferences.getInt(PIN_UNLOCK_TIME_ID_KEY, Int.MIN_VALUE)
            .let { if (it == Int.MIN_VALUE) null else it }


    override fun removePinUnlockTimeId() {
        preferences.edit { remove(PIN_UNLOCK_TIME_ID_KEY) }
    }

    override fun saveLastPinUnlockTime(time: Long) {
        preferences.edit { putLong(LAST_PIN_UNLOCK_TIME_KEY, time) }
    }

    /**
     * Long.MIN_VALUE is the "absent" marker here, so a missing time loads as null instead of 0.
     */
    override fun loadLastPinUnlockTime() =
        preferences.getLong(LAST_PIN_UNLOCK_TIME_KEY, Long.MIN_VALUE)
            .let { if (it == Long.MIN_VALUE) null else it }

    override fun removeLastPinUnlockTime() {
        preferences.edit { remove(LAST_PIN_UNLOCK_TIME_KEY) }
    }

    override fun saveFaceIdeEnableStatus(status: Boolean) {
        preferences.edit { putBoolean(FACE_ID_ENABLE_KEY, status) }
    }

    override fun loadFaceIdeEnableStatus(): Boolean {
        return preferences.getBoolean(FACE_ID_ENABLE_KEY, false)
    }

    override fun removeFaceIdeEnableStatus() {
        preferences.edit { remove(FACE_ID_ENABLE_KEY) }
    }

    override fun saveAutoplayStatus(status: Boolean) {
        preferences.edit { putBoolean(AUTOPLAY_KEY, status) }
    }

    override fun loadAutoplayStatus(): Boolean {
        // Defaults to true, unlike the other flags here, so removeAutoplayStatus brings autoplay
        // back on.
        return preferences.getBoolean(AUTOPLAY_KEY, true)
    }

    override fun removeAutoplayStatus() {
        preferences.edit { remove(AUTOPLAY_KEY) }
    }

    override fun removeSentryEventsHashSet() {
        preferences.edit {
            remove(SENTRY_EVENT_HASH_SET_KEY)
        }
    }

    override fun getSentryEventsHashSet(): HashSet<String> {
        // The default is an empty set, so a missing key yields an empty set rather than null.
        val set = preferences.getStringSet(SENTRY_EVENT_HASH_SET_KEY, HashSet<String>())
        if(set != null){
            // Copies the set, because the set that SharedPreferences returns must not be changed
            // in place, while callers get a HashSet they can edit and then pass to
            // saveSentryEventsHashSet.
            return set.toHashSet()
        } else {
            return HashSet<String>()
        }
    }

    override fun saveSentryEventsHashSet(sentryEventsHashSet: HashSet<String>) {
        preferences.edit {
            // toSet makes a copy, so later changes to the caller's HashSet do not touch the stored
            // value.
            putStringSet(SENTRY_EVENT_HASH_SET_KEY, sentryEventsHashSet.toSet())
        }
    }

    // region Internal

    // Base64 only, so the values are not stored as plain text
    private fun String.encodeString(): String {
        // Base64.DEFAULT adds a trailing line break, for example "abc" becomes "YWJj\n". Decoding
        // with the same flag accepts it.
        return Base64.encodeToString(this.encodeToByteArray(), Base64.DEFAULT)
    }

    private fun String.decodeString(): String {
        return Base64.decode(this, Base64.DEFAULT).decodeToString()
    }

    // AES-GCM with a key that the Android Keystore holds; the IV is stored before the cipher text
    private fun String.encryptString(): String {
        // No IV is passed, so the cipher makes a new one on each call, and it is read back through
        // cipher.iv.
        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, secretKey()) }
        // Stored layout is the 12-byte IV, then the cipher text with its 16-byte tag, all Base64
        // encoded. A 20-character ASCII token gives 12 + 20 + 16 = 48 bytes, or 64 Base64
        // characters.
        return (cipher.iv + cipher.doFinal(encodeToByteArray())).let { Base64.encodeToString(it, Base64.DEFAULT) }
    }

    private fun String.decryptString(): String {
        // Undoes the layout made by encryptString, so both must agree on GCM_IV_SIZE and
        // GCM_TAG_BITS.
        val bytes = Base64.decode(this, Base64.DEFAULT)
        val cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
        // The first GCM_IV_SIZE bytes become the IV for the GCM parameters.
        cipher.init(Cipher.DECRYPT_MODE, secretKey(), GCMParameterSpec(GCM_TAG_BITS, bytes, 0, GCM_IV_SIZE))
        // The rest is cipher text plus tag. If the tag check fails, for example because the bytes
        // were altered or the key differs, doFinal throws and the exception reaches the token
        // getter.
        return cipher.doFinal(bytes, GCM_IV_SIZE, bytes.size - GCM_IV_SIZE).decodeToString()
    }

    private fun secretKey(): SecretKey {
        // The keystore is loaded on every call. An existing key under the alias is reused, so
        // every token is encrypted and decrypted with the same key.
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        (keyStore.getKey(SECRET_KEY_ALIAS, null) as? SecretKey)?.let { return it }
        // Only when no key exists is one generated inside the Keystore under SECRET_KEY_ALIAS. Its
        // GCM mode and no padding match CIPHER_TRANSFORMATION, so later calls find and use it.
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE).apply {
            init(
                KeyGenParameterSpec.Builder(SECRET_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
        }.generateKey()
    }

    // endregion

    // endregion

    //region H Mobile Settings
    override fun saveAdultPin(adultPin: String?) {
        preferences.edit {
            // Stored as given; null removes the key.
            putString(ADULT_PIN_KEY, adultPin)
        }
    }

    override fun loadAdultPin(): String? {
        return preferences.getString(ADULT_PIN_KEY, null)
    }

    override fun removeAdultPin() {
        preferences.edit {
            remove(ADULT_PIN_KEY)
        }
    }

    override fun isPreviewApiEnable(): Boolean {
        return preferences.getBoolean(PREVIEW_API_ENABLE_KEY, false)
    }

    override fun setPreviewApiEnable(previewApiEnable: Boolean) {
        // edit().apply() is the same asynchronous write that the edit { } helper does by default.
        preferences.edit().putBoolean(PREVIEW_API_ENABLE_KEY, previewApiEnable).apply()
    }

    override fun isOktaApiPreviewEnable(): Boolean {
        return preferences.getBoolean(OKTA_API_PREVIEW_ENABLE_KEY, false)
    }

    override fun setOktaApiPreviewEnable(oktaApiPreviewEnable: Boolean) {
        preferences.edit().putBoolean(OKTA_API_PREVIEW_ENABLE_KEY, oktaApiPreviewEnable).apply()
    }

    override fun setAppLanguage(appLanguage: Int) {
        preferences.edit().putInt(APP_LANGUAGE_KEY, appLanguage).apply()
    }

    override fun getAppLanguage(): Int {
        // Returns Language.NONE.value until a language is saved.
        return preferences.getInt(APP_LANGUAGE_KEY, Language.NONE.value)
    }

    override fun isDescriptiveAudioSwitchEnabled(): Boolean {
        return preferences.getBoolean(DESCRIPTIVE_AUDIO_KEY, false)
    }

    override fun setDescriptiveAudioSwitchEnabled(isDescriptiveAudioEnabled: Boolean) {
        preferences.edit {
            putBoolean(DESCRIPTIVE_AUDIO_KEY, isDescriptiveAudioEnabled)
        }
    }

    override fun setFaqUrlResource(faqUrl: String?) {
        // A null URL removes the key, so getFaqUrlResource then returns null.
        preferences.edit().putString(FAQ_URL_RESOURCE_KEY, faqUrl).apply()
    }

    override fun getFaqUrlResource(): String? {
        return preferences.getString(FAQ_URL_RESOURCE_KEY, null)
    }

    override fun setForumUrlResource(forumUrl: String?) {
        // A null URL removes the key, so getForumUrlResource then returns null.
        preferences.edit().putString(FORUM_URL_RESOURCE_KEY, forumUrl).apply()
    }

    override fun getForumUrlResource(): String? {
        return preferences.getString(FORUM_URL_RESOURCE_KEY, null)
    }

    //endregion

    companion object {
        // SharedPreferences file name
        private const val PREFERENCES_FILE_NAME = "MainPreferences"

        //For filtering
        private const val CHANNELS_FILTER_KEY = "CHANNELS_FILTER_KEY"
        /**
         * Read as a nullable Int through the Int.MIN_VALUE sentinel.
         */
        private const val GENRES_FILTER_KEY = "GENRES_FILTER_KEY"

        //DAI key
        private const val DAI_API_KEY = "dai_api_key"

        //Channels/genres program progress
        private const val PROGRAM_PROGRESS_ID = "PROGRAM_PROGRESS_ID"
        /**
         * One of the three keys that loadProgramProgress needs together with PROGRAM_PROGRESS_ID.
         */
        private const val PROGRAM_PROGRESS_CONTENT_TYPE = "PROGRAM_PROGRESS_CONTENT_TYPE"
        private const val PROGRAM_PROGRESS_VALUE = "PROGRAM_PROGRESS_VALUE"

        // User Credentials
        private const val USER_NAME_KEY = "username"
        /**
         * Values under these credential keys are stored Base64 encoded and removed together in
         * removeCredentials.
         */
        private const val PASSWORD_KEY = "password"
        private const val SESSION_ID_KEY = "sessionId"
        private const val TOKEN_SIGN_IN_KEY = "token_sign_in_key"

        // Age verification
        private const val ADVISORY_ID_KEY = "advisory_id_key"

        // Pin unlock interval
        private const val PIN_UNLOCK_TIME_ID_KEY = "pin_unlock_time_id_key"
        private const val LAST_PIN_UNLOCK_TIME_KEY = "last_pin_unlock_time_key"

        //user purchase
        private const val PURCHASE_IS_STARTED = "PURCHASE_IS_STARTED"

        //CAST
        private const val CAST_OVERLAY_HAS_BEEN_SHOWN = "cast_overlay_has_been_shown"

        //    H mobile settings
        private const val LAST_MEDIA_STREAM_KEY = "last_media_stream_key"
        private const val ADULT_PIN_KEY = "adult_pin_key"
        private const val PREVIEW_API_ENABLE_KEY = "preview_api_enable_key"
        private const val OKTA_API_PREVIEW_ENABLE_KEY = "okta_api_preview_enable_key"
        private const val APP_LANGUAGE_KEY = "app_language_key"
        private const val DESCRIPTIVE_AUDIO_KEY = "descriptive_audio_key"
        private const val FACE_ID_ENABLE_KEY = "face_id_enable_key"
        private const val AUTOPLAY_KEY = "autoplay_key"
        private const val SENTRY_EVENT_HASH_SET_KEY = "sentry_event_hash_set_key"

        private const val SUBTITLES_ENABLE_STATUS_KEY = "subtitles_enable_status"
        private const val SUBTITLE_KEY = "subtitle"
        private const val AUDIO_KEY = "audio_track"

        private const val FAQ_URL_RESOURCE_KEY = "faq_url_resource_key"
        private const val FORUM_URL_RESOURCE_KEY = "forum_url_resource_key"

        /**
         * Plain-text key, only read for migration and removed on every save of the refresh token.
         */
        private const val OKTA_REFRESH_TOKEN_KEY = "okta_refresh_token_key"
        private const val ENCRYPTED_OKTA_REFRESH_TOKEN_KEY = "encrypted_okta_refresh_token_key"

        // Keystore key for the values kept encrypted
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        /**
         * Renaming this alias would make a new key, and tokens encrypted with the old key could no
         * longer be decrypted.
         */
        private const val SECRET_KEY_ALIAS = "main_preferences_key"
        private const val CIPHER_TRANSFORMATION = "AES/GCM/NoPadding"
        /**
         * Byte length of the IV that leads each encrypted value; decryptString splits on this
         * number.
         */
        private const val GCM_IV_SIZE = 12
        /**
         * Tag length in bits, which is 16 bytes at the end of each cipher text.
         */
        private const val GCM_TAG_BITS = 128
        private const val OKTA_ID_KEY = "okta_id_key"

        /**
         * Plain-text key, only read for migration and removed by setWebRefreshTokenPair.
         */
        private const val WEB_REFRESH_TOKEN_KEY = "web_refresh_token_key"
        private const val ENCRYPTED_WEB_REFRESH_TOKEN_KEY = "encrypted_web_refresh_token_key"
        /**
         * Stored unencrypted next to the encrypted web refresh token.
         */
        private const val USER_SYSTEM_ID_KEY = "user_system_id_key"

    }
}
