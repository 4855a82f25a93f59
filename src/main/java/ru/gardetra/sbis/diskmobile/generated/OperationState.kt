package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Состояние операции с файлом.
 */
@Keep
enum class OperationState {
    /**
     * в очереди
     */
    IN_QUEUE,
    /**
     * выполняется
     */
    EXECUTING,
    /**
     * завершена
     */
    COMPLETED,
    /**
     * ошибка, операцию можно повторить
     */
    FAILURE_RECOVERABLE,
    /**
     * ошибка, операцию нельзя повторить
     */
    FAILURE_FATAL,
    /**
     * отменена
     */
    CANCELED,
    /**
     * остановлена
     */
    STOPPED
}
