package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Текущий статус синхронизации папки.
 */
@Keep
data class SyncFolderState (
    /**
     * Идентификатор папки.
     */
    var folderId: UUID? = null,

    /**
     * Статус синхронизации папки.
     */
    var folderStatus: SyncFolderStatus? = null
)
