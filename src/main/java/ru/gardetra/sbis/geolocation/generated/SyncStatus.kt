/*
 * Sync states of a movement record: PRE_SYNC and SYNCED only.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/** Статус синхронизации перемещения. */
@Keep
enum class SyncStatus {
    PRE_SYNC,
    SYNCED
}
