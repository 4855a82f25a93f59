package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep

/**
 * Результат синхронизации настроек пушей.
 */
@Keep
data class PushSyncResult(
    var success: Boolean = false
)
