/*
 * Record sync states, kept by @Keep so the names survive shrinking.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Статус синхронизации записи.
 */
@Keep
enum class SyncStatus {
    SUCCEEDED,
    SENDING,
    OUT_OF_SYNC,
    ERROR
}
