/*
 * Turns the stored advisory id into its Advisory entry. No stored id, or an id that matches no
 * entry, gives null.
 */
package ca.pridadex.repository

import ca.pridadex.domain.enums.Advisory
import ca.pridadex.domain.repository.ParentControlRepository
import ca.pridadex.interfaces.ParentalControlPersistence

class ParentControlRepositoryImpl(
    private val parentalControlPersistence: ParentalControlPersistence
) : ParentControlRepository {
    override fun getAllowedAdvisory(): Advisory? =
        parentalControlPersistence.loadAdvisoryId()?.let { id -> Advisory.entries.find { it.id == id } }
}
