package ru.gardetra.sbis.attachments.base.presentation.error

import javax.inject.Inject

import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus

/**
 * Разбирает ошибку из параметров события обновления данных.
 */
class RefreshErrorHandler @Inject constructor(
    private val errorStubFactory: ErrorStubFactory
) {

    /** Заглушка для ошибки из [params] или null, если ошибки нет. */
    fun handleAsStub(params: Map<String, String>): RefreshErrorStub? =
        handleAsStatus(params, ERROR_CODE_KEY)?.let(errorStubFactory::createStub)

    companion object {

        private const val ERROR_CODE_KEY = "ErrorCode"

        /**
         * Статус ошибки из значения [key] в [data]: номер или имя статуса.
         * Null, если значения нет или оно равно [AttachmentExceptionStatus.OK].
         */
        fun handleAsStatus(data: Map<String, String>, key: String): AttachmentExceptionStatus? {
            val value = data[key] ?: return null
            val status = value.toIntOrNull()?.let { AttachmentExceptionStatus.entries.getOrNull(it) }
                ?: AttachmentExceptionStatus.entries.firstOrNull { it.name == value }
                ?: AttachmentExceptionStatus.UNKNOWN
            return status.takeIf { it != AttachmentExceptionStatus.OK }
        }
    }
}
