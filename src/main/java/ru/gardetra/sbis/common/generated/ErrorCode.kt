package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Код ошибки выполнения команды.
 */
@Keep
enum class ErrorCode {
    SUCCESS,
    SYNC_IN_PROGRESS,
    NOT_AVAILABLE
}
