package ca.pridadex.domain.repository

interface AuthRepository {
    val isGuestMode: Boolean
    fun isGuestModeWithTier(): Boolean
}
