package callbacks

import model.SectionHeader

/** Tells a section decoration where sections start and what their headers say. */
interface SectionCallback {
    fun isSectionHeader(position: Int): Boolean

    fun getSectionHeader(position: Int): SectionHeader?
}
