/*
 * Error of the controller. It carries a code, a technical message (also used as the exception
 * message) and a user message. The secondary constructors fill in a code of 0 or empty strings.
 */
package ru.gardetra.sbis.CXX

import androidx.annotation.Keep

/**
 * Ошибка контроллера: код, техническое сообщение и сообщение для пользователя.
 */
@Keep
open class SbisException(
    val errorCode: Int,
    val errorMessage: String,
    val errorUserMessage: String
) : RuntimeException(errorMessage) {

    constructor(errorMessage: String) : this(0, errorMessage, "")

    constructor(errorCode: Int) : this(errorCode, "", "")

    override fun toString(): String {
        return "SbisException{errorCode=$errorCode, errorMessage=$errorMessage, errorUserMessage=$errorUserMessage}"
    }
}
