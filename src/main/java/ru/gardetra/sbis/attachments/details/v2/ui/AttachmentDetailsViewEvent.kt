package ru.gardetra.sbis.attachments.details.v2.ui

/**
 * Событие представления вложения.
 */
sealed interface AttachmentDetailsViewEvent {
    /**
     * Событие клика на действие.
     */
    data class OnActionClick(
        val actionId: Any
    ) : AttachmentDetailsViewEvent

    /**
     * Событие клика на список подписей вложения.
     */
    data object OnSignaturesClick : AttachmentDetailsViewEvent
}
