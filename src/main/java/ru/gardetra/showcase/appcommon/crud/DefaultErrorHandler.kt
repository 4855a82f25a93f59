package ru.gardetra.showcase.appcommon.crud

import ru.gardetra.sbis.common.exceptions.ErrorHandler

/**
 * Обработчик ошибок по умолчанию: сообщение ошибки показывается пользователю, заглушки нет.
 */
class DefaultErrorHandler : ErrorHandler<String> {

    override fun getErrorData(throwable: Throwable): ErrorHandler.ErrorData<String> =
        ErrorHandler.ErrorData(userMessage = throwable.localizedMessage, emptyViewData = null)
}
