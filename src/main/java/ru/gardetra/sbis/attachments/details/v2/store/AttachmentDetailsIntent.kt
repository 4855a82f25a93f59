package ru.gardetra.sbis.attachments.details.v2.store

/**
 * actionId is typed Any, so nothing at compile time ties it to a known action.
 */
sealed interface AttachmentDetailsIntent {

    /**
     * Сигнал об открытии листа.
     */
    data object OpenSignatureScreen : AttachmentDetailsIntent

    /**
     * Сигнал об выполнении действия.
     *
     * @property actionId Идентификатор действия.
     */
    data class PerformAction(val actionId: Any) : AttachmentDetailsIntent
}
