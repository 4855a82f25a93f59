/*
 * Turns any loading error into what the details screen shows: the throwable's localized message
 * paired with the stock error stub content.
 */
package ru.gardetra.sbis.attachments.details.presentation

import javax.inject.Inject
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Обработчик ошибок загрузки деталей вложения: сообщение ошибки и заглушка экрана.
 */
internal class AttachmentDetailsErrorHandler @Inject constructor() : ErrorHandler<StubViewContent> {

    /**
     * The message is null when the throwable has none, and the stub content is the same for every
     * error.
     */
    override fun getErrorData(throwable: Throwable): ErrorHandler.ErrorData<StubViewContent> =
        ErrorHandler.ErrorData(throwable.localizedMessage, StubViewCase.SBIS_ERROR.content)
}
