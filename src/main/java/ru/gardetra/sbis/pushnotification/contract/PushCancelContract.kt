package ru.gardetra.sbis.pushnotification.contract

/**
 * Параметры отмены показанных пуш-уведомлений. Уведомление отменяется, если в его extras есть все
 * параметры с теми же значениями.
 */
object PushCancelContract {

    /**
     * Ключ идентификатора документа (события) уведомления в его extras.
     */
    const val DOCUMENT_ID = "push_document_id"

    /**
     * Параметры отмены уведомлений о документе [documentId].
     */
    @JvmStatic
    fun createDocumentParams(documentId: String): Map<String, String> = mapOf(DOCUMENT_ID to documentId)
}
