/*
 * Connects the message view's event callbacks to a CRMMessageActionsListener. When invoked with a
 * MessageViewListenerConfig, it registers one handler per event class. Handlers that need a
 * message id call the conversationMessage supplier at event time, so they act on whatever message
 * it returns then, not on one captured at registration.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter

import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.design.message_view.listener.MessageViewListenerConfig
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent.AuthorEvent.OnAuthorAvatarClicked
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent.CRMEvent.OnChatBotButtonClicked
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent.CRMEvent.OnGreetingClicked
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent.CRMEvent.OnRateRequestButtonClicked
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent.CRMEvent.ScrollToBottom

internal class CRMMessageViewHolderListeners(
    private val actionsListener: CRMMessageActionsListener,
    private val conversationMessage: () -> CRMConversationMessage
) : (MessageViewListenerConfig) -> Unit {

    override fun invoke(config: MessageViewListenerConfig) {
        config[OnAuthorAvatarClicked::class] = this::onAuthorAvatarClicked
        config[OnGreetingClicked::class] = { eventData -> actionsListener.onGreetingClicked(eventData.greeting) }
        // The rate request forwards the message uuid together with the rate type and the
        // disable-comment flag taken from the event.
        config[OnRateRequestButtonClicked::class] = { eventData -> actionsListener.onRateRequestButtonClicked(conversationMessage().uuid, eventData.rateType, eventData.disableComment) }
        config[OnChatBotButtonClicked::class] = { eventData -> actionsListener.onChatBotButtonClicked(conversationMessage().uuid, eventData.title) }
        // Scroll events carry no data that the handler uses, so they go straight to
        // scrollToBotButtons.
        config[ScrollToBottom::class] = { actionsListener.scrollToBotButtons() }
    }

    /** Avatar clicks are ignored. */
    @Suppress("UNUSED_PARAMETER")
    private fun onAuthorAvatarClicked(event: OnAuthorAvatarClicked) = Unit
}
