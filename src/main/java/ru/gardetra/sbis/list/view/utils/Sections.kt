/*
 * Holds list data made of sections: DataInfo's layout questions are delegated to a SectionsHolder
 * built from sectionList, and items, isEmpty and reorder go to sectionsHolder. Equality covers the
 * sections and both scroll fields.
 */
package ru.gardetra.sbis.list.view.utils

import ru.gardetra.sbis.list.view.section.DataInfo
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder

/**
 * Данные списка из нескольких секций [sectionList].
 */
data class Sections(
    private val sectionList: List<Section> = listOf(),
    override val positionToInitialScroll: Int = 0,
    override val forceScrollToInitialPosition: Boolean = false
) : ListData, DataInfo by SectionsHolder(sectionList) {

    private val sectionsHolder = SectionsHolder(sectionList)

    override val items get() = sectionsHolder.items

    override fun getSections(): List<Section> = sectionList

    override fun isEmpty(): Boolean = sectionsHolder.isEmpty()

    /**
     * The result is a new Sections; this object stays as it is.
     */
    override fun reorder(listData: ListData, from: Int, to: Int): ListData? = sectionsHolder.reorder(listData, from, to)
}
