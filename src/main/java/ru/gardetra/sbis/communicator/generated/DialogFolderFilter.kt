package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Фильтр для заполнения dialogList.
 */
@Keep
data class DialogFolderFilter(
    /**
     * Uuid папки.
     */
    var folderUuid: UUID? = null,
    /**
     * Фильтр включения в результирующий список диалогов из подпапок.
     */
    var withSubfolders: Boolean = false,
    /**
     * Фильтр диалогов по признаку.
     */
    var dialogFilter: DialogFilter = DialogFilter.ALL
)
