package ru.gardetra.sbis.catalog_decl.catalog

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Creates the folder-picking fragment; calling it with no arguments shows the whole unfiltered
 * tree with nothing preselected.
 */
interface ChooseCatalogFoldersViewProvider : Feature {

    /**
     * Создать Fragment для выбора папок каталога
     *
     * @param searchQuery строка для поиска по папкам, передайте null, чтобы отобразить дерево папок без фильтров
     * @param preSelectedFolders набор папок, которые будут отображаться как уже выбранные
     */
    fun createChooseCatalogFolderFragment(
        searchQuery: String? = null,
        preSelectedFolders: Set<UUID> = emptySet()
    ): Fragment
}
