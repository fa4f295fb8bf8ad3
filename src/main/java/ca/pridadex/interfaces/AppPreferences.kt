/*
 * Declares the app's persisted settings as matching save, load and often remove operations, so
 * callers depend on no particular storage. Nullable loads can report that nothing was saved.
 * Boolean and Int loads always return a value, so the value of an unsaved setting rests with the
 * implementation.
 */
package ca.pridadex.interfaces

import ca.pridadex.domain.dto.MediaStream
import java.util.HashSet

interface AppPreferences {
    /**
     * Accepts a null stream, and getLastCastMediaStream may likewise return null.
     */
    fun saveLastCastMediaStream(mediaStream: MediaStream?)
    fun getLastCastMediaStream(): MediaStream?
    fun saveChannelsFilterId(id: Int)
    /**
     * Unlike the Int that saveChannelsFilterId takes, the load is nullable so it can report that
     * no filter is saved.
     */
    fun loadChannelsFilterId(): Int?
    fun saveOktaRefreshToken(oktaRefreshToken: String?)
    fun getOktaRefreshToken(): String?
    fun setOktaId(oktaId: String?)
    fun getOktaId(): String?
    fun setWebRefreshTokenPair(webRefreshToken: String?, userSystemID: String?)
    /**
     * Both values come back together as one Pair, each half nullable, so one may be absent while
     * the other is present.
     */
    fun getWebRefreshTokenPair(): Pair<String?, String?>
    fun saveGenresFilterId(id: Int)
    fun loadGenresFilterId(): Int?
    fun removeGenresFilterId()
    fun markPurchaseIsStarted(isStarted: Boolean)
    fun purchaseIsStarted(): Boolean
    fun saveSubtitleLocale(lang: String)
    fun loadSubtitleLocale(): String?
    fun removeSubtitleLocale()
    fun saveAudioTrackLocale(lang: String)
    fun loadAudioTrackLocale(): String?
    fun removeAudioTrackLocale()
    fun loadSubtitlesEnableStatus(): Boolean
    fun saveSubtitlesEnableStatus(status: Boolean)
    fun removeSubtitlesEnableStatus()
    fun markCastOverlayWasShowing()
    fun getStateTheCastOverlayShowing(): Boolean
    fun loadDaiApiKey(): String?
    fun saveDaiApiKey(key: String)
    fun removeDaiApiKey()
    fun saveAutoplayStatus(status: Boolean)
    fun loadAutoplayStatus(): Boolean
    fun removeAutoplayStatus()
    fun removeSentryEventsHashSet()
    /**
     * Returns a java.util.HashSet, a mutable type. The set is changed for storage only when it is
     * passed back through saveSentryEventsHashSet.
     */
    fun getSentryEventsHashSet(): HashSet<String>
    fun saveSentryEventsHashSet(sentryEventsHashSet: HashSet<String>)
    fun saveAdultPin(adultPin: String?)
    fun loadAdultPin(): String?
    fun removeAdultPin()
    fun isPreviewApiEnable(): Boolean
    fun setPreviewApiEnable(previewApiEnable: Boolean)
    fun isOktaApiPreviewEnable(): Boolean
    fun setOktaApiPreviewEnable(oktaApiPreviewEnable: Boolean)
    fun setAppLanguage(appLanguage: Int)
    /**
     * The language is an Int code, with no meaning given to its values in this interface.
     */
    fun getAppLanguage(): Int
    fun isDescriptiveAudioSwitchEnabled(): Boolean
    fun setDescriptiveAudioSwitchEnabled(isDescriptiveAudioEnabled: Boolean)
    fun setFaqUrlResource(faqUrl: String?)
    fun getFaqUrlResource(): String?
    fun setForumUrlResource(forumUrl: String?)
    fun getForumUrlResource(): String?
}
