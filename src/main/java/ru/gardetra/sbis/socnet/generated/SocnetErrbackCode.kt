package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Используемые для Errback имена кодов
 */

@Keep
data class SocnetErrbackCode(
    val dummy: Unit? = null,
) {
    /**
     * As with the channel names, these values are inlined at compile time, so changing a string
     * takes effect only in rebuilt callers.
     */
    companion object {
        /**
         * Ошибка вызова метода сервиса
         */
        const val CLOUD_METHOD_ERROR: String = "CloudMethodError"

        /**
         * Ошибка контроллера
         */
        const val CONTROLLER_ERROR: String = "ControllerError"

        /**
         * Сетевая ошибка
         */
        const val NETWORK_ERROR: String = "NetworkError"

        /**
         * Неизвестная ошибка
         */
        const val UNKNOWN_ERROR: String = "UnknownError"

    }
}
