package ru.gardetra.sbis.attachments.base.presentation.error

import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus

/**
 * Фабрика заглушек по статусу ошибки.
 */
interface ErrorStubFactory {

    /** Заглушка для статуса [status] или null, если статус не ошибочный. */
    fun createStub(status: AttachmentExceptionStatus): RefreshErrorStub?
}
