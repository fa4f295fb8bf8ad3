/*
 * Declares save, load and remove for the advisory id, the PIN unlock time id, the last PIN unlock
 * time and the FaceIde enable status. Nullable loads report that nothing was saved.
 */
package ca.pridadex.interfaces

interface ParentalControlPersistence {
    fun saveAdvisoryId(id: Int)
    fun loadAdvisoryId(): Int?
    fun removeAdvisoryId()
    fun savePinUnlockTimeId(id: Int)
    fun loadPinUnlockTimeId(): Int?
    fun removePinUnlockTimeId()
    fun saveLastPinUnlockTime(time: Long)
    fun loadLastPinUnlockTime(): Long?
    fun removeLastPinUnlockTime()
    fun saveFaceIdeEnableStatus(status: Boolean)
    fun loadFaceIdeEnableStatus(): Boolean
    fun removeFaceIdeEnableStatus()
}
