/*
 * A folder's sync status: still awaiting, or done.
 */
package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep

/** Статус синхронизации папки. */
@Keep
enum class SyncFolderStatus {
    FS_AWAITING,
    FS_DONE
}
