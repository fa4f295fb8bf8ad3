/*
 * Declares storage for one program's saved progress, because the parameterless load returns a
 * single ProgramSavedProgress or null. The two-argument load keeps that progress only when both
 * its program id and its content type match.
 */
package ca.pridadex.interfaces

import ca.pridadex.domain.dto.ProgramSavedProgress
import ca.pridadex.domain.enums.ContentType

interface ProgramProgressLocalStorage {
    fun saveProgramProgress(programSavedProgress: ProgramSavedProgress)
    fun clearSavedProgramProgress()
    fun loadProgramProgress(): ProgramSavedProgress?

    /** The saved progress when it is this item's, else null. */
    fun loadProgramProgress(programId: Int, contentType: ContentType): ProgramSavedProgress? =
        loadProgramProgress()?.takeIf { it.programId == programId && it.contentType == contentType }
}
