package ca.pridadex.interfaces

import ca.pridadex.domain.dto.ProgramSavedProgress

interface ProgramProgressLocalStorage {
    fun saveProgramProgress(programSavedProgress: ProgramSavedProgress)
    fun clearSavedProgramProgress()
    fun loadProgramProgress(): ProgramSavedProgress?
}
