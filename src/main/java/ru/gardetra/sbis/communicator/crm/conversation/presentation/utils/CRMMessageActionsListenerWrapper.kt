/*
 * Forwards each CRMMessageActionsListener callback to an inner listener that can be replaced or
 * removed at runtime. The inner listener starts as the constructor argument, which defaults to
 * null. init replaces it and clear drops it. While it is null, every callback does nothing.
 * Callers can keep the same wrapper reference across init and clear calls.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.utils

import java.util.UUID

import ru.gardetra.sbis.communication_decl.crm.GreetingModel
import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter.CRMMessageActionsListener
import ru.gardetra.sbis.communicator.generated.AttachmentViewModel
import ru.gardetra.sbis.design.message_view.content.crm_views.rate_view.ConsultationRateType

/**
 * Обертка для слушателя [CRMMessageActionsListener]
 */
internal class CRMMessageActionsListenerWrapper(
    listener: CRMMessageActionsListener? = null
) : CRMMessageActionsListener {
    /**
     * Kept as a var so init and clear can change it after construction.
     */
    private var listener: CRMMessageActionsListener? = listener

    override fun onRateRequestButtonClicked(
        messageUUID: UUID,
        consultationRateType: ConsultationRateType,
        disableComment: Boolean
    ) {
        // With no listener attached, the click is dropped, not stored for a later init.
        listener?.onRateRequestButtonClicked(messageUUID, consultationRateType, disableComment)
    }

    override fun onChatBotButtonClicked(serviceMessageUuid: UUID, title: String) {
        listener?.onChatBotButtonClicked(serviceMessageUuid, title)
    }

    /**
     * Сбросить слушатель
     */
    fun clear() {
        // After this, events reach no one until init is called again, and the wrapper no longer
        // holds the previous listener.
        listener = null
    }

    /**
     * Инициализация [listener]
     */
    fun init(listener: CRMMessageActionsListener) {
        // Replaces any earlier listener, including one passed to the constructor, so only the
        // latest one receives events.
        this.listener = listener
    }

    override fun scrollToBotButtons() {
        listener?.scrollToBotButtons()
    }

    override fun onMessageQuotedBySwipe(message: CRMConversationMessage) {
        listener?.onMessageQuotedBySwipe(message)
    }

    override fun onMessageAttachmentClicked(message: Message, attachment: AttachmentViewModel) {
        listener?.onMessageAttachmentClicked(message, attachment)
    }

    override fun onGreetingClicked(greeting: GreetingModel) {
        listener?.onGreetingClicked(greeting)
    }

    override fun onLinkClicked() {
        listener?.onLinkClicked()
    }

    override fun onQuoteClicked(quotedMessageUuid: UUID, enclosingMessageUuid: UUID) {
        listener?.onQuoteClicked(quotedMessageUuid, enclosingMessageUuid)
    }

    override fun onMessageSelected(conversationMessage: CRMConversationMessage) {
        listener?.onMessageSelected(conversationMessage)
    }

}
