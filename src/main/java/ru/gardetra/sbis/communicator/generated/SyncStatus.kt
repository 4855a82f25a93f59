/*
 * Declares one constant, SUCCEEDED, so values() holds exactly one element.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Статус синхронизации.
 */
@Keep
enum class SyncStatus {
    SUCCEEDED;
}
