package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Статус выполнения команды.
 */
@Keep
data class CommandStatus (
    /**
     * Код ошибки выполнения команды (<code>SUCCESS</code> - команда выполнена).
     **/
    var errorCode: ErrorCode = ErrorCode.SUCCESS,

    /**
     * Сообщение об ошибке НЕ ДЛЯ ПОЛЬЗОВАТЕЛЯ; Заполняется в случае ошибочной команды с расшифровкой ошибки.
     */
    var errorMessage: String = "",
)
