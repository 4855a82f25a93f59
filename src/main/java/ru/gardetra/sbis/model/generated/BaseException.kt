package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep

/** Исключение контроллера: системное сообщение, сообщение для пользователя и код. */
@Keep
class BaseException(
    val errorCode: Int,
    val sysMsg: String,
    val userMsg: String,
    val code: ExceptionCode
) : Exception(sysMsg)
