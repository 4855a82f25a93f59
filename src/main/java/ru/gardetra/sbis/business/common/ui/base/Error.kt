package ru.gardetra.sbis.business.common.ui.base

/**
 * Ошибки загрузки данных бизнес-экранов.
 */
sealed class Error(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {

    /** Нет связи с сервером. */
    class NetworkError(cause: Throwable? = null) : Error("Network is not available", cause)

    /** Сервер не вернул данных. */
    class NoDataError(message: String? = null) : Error(message)
}
