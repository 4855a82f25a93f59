package ru.gardetra.sbis.info_decl.news.ui

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик контейнера, в котором экраны новостей открываются в иерархии главной активности.
 */
interface NewsHierarchyContainerIdProvider : Feature {

    /** Идентификатор контейнера для фрагментов. */
    fun getContainerFrameId(): Int
}
