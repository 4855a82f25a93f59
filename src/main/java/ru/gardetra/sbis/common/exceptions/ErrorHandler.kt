package ru.gardetra.sbis.common.exceptions

/**
 * Обработчик ошибок: по ошибке даёт сообщение пользователю и данные заглушки пустого экрана
 * типа [T].
 */
interface ErrorHandler<T> {

    /** Данные для показа ошибки [throwable]. */
    fun getErrorData(throwable: Throwable): ErrorData<T>

    /**
     * Данные для показа ошибки.
     *
     * @property userMessage сообщение пользователю (null - не показывать).
     * @property emptyViewData данные заглушки пустого экрана (null - без заглушки).
     */
    data class ErrorData<T>(
        val userMessage: String?,
        val emptyViewData: T?
    )
}
