/*
 * Kinds of sync event: none, refresh, dependent refresh, refresh delete, folder stop, stopped.
 */
package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep

/** Тип события синхронизации. */
@Keep
enum class SyncEventType {
    ET_NONE,
    ET_REFRESH,
    ET_DEPENDENT_REFRESH,
    ET_REFRESH_DELETE,
    ET_FOLDER_STOP,
    ET_STOPPED
}
