package ca.pridadex.domain.repository

import ca.pridadex.domain.enums.Advisory

interface ParentControlRepository {
    /**
     * The highest advisory that may be shown, or null when parental control is off.
     */
    fun getAllowedAdvisory(): Advisory?
}
