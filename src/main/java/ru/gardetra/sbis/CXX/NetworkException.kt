package ru.gardetra.sbis.CXX

import androidx.annotation.Keep

/**
 * Ошибка контроллера из-за отсутствия сети.
 */
@Keep
open class NetworkException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String
) : SbisException(errorCode, errorMessage, errorUserMessage)
