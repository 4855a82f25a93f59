package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Данные об ошибке.
 */
@Keep
data class ErrorInfo (
    /**
     * Код ошибки.
     */
    var errorCode: Int = 0,

    /**
     * Тело ошибки.
     */
    var body: String = "",

    /**
     * Сообщение для пользователя.
     */
    var userMessage: String = "",
)
