/*
 * Tests how the message adapter routes message view events to a screen. A fake
 * CRMMessageActionsListener records three kinds of calls as strings. Events are sent through a
 * MessageViewListenerConfig on which CRMMessageViewHolderListeners registered its handlers. The
 * bound message comes from a lambda over a mutable local, so the test can change it between
 * events. It also checks that events stop reaching the screen after adapter.clear().
 */
package ru.gardetra.sbis.communicator.crm.conversation

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.communication_decl.crm.GreetingModel
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter.CRMConversationAdapter
import ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter.CRMMessageActionsListener
import ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter.CRMMessageViewHolderListeners
import ru.gardetra.sbis.communicator.crm.conversation.presentation.utils.CRMConversationViewPool
import ru.gardetra.sbis.communicator.generated.AttachmentViewModel
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter
import ru.gardetra.sbis.design.message_view.content.crm_views.rate_view.ConsultationRateType
import ru.gardetra.sbis.design.message_view.listener.MessageViewListenerConfig
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent

/** The message list's action routing: a message view's event reaches the screen with the message bound when it fires, and none after the list is cleared. */
@RunWith(RobolectricTestRunner::class)
class CRMMessageActionsTest {

    /**
     * The rate, bot and scroll calls in the order they happened, each written as one string so
     * that a single assertEquals checks the kinds, the uuids, the arguments and the order.
     */
    private val events = mutableListOf<String>()

    /**
     * The other callbacks do nothing, so only events that map to rate, bot or scroll calls can
     * change the events list.
     */
    private val screen = object : CRMMessageActionsListener {
        override fun onRateRequestButtonClicked(messageUUID: UUID, consultationRateType: ConsultationRateType, disableComment: Boolean) {
            events += "rate $messageUUID $consultationRateType $disableComment"
        }
        override fun onChatBotButtonClicked(serviceMessageUuid: UUID, title: String) {
            events += "bot $serviceMessageUuid $title"
        }
        override fun scrollToBotButtons() {
            events += "scroll"
        }
        override fun onGreetingClicked(greeting: GreetingModel) = Unit
        override fun onMessageSelected(conversationMessage: CRMConversationMessage) = Unit
        override fun onMessageAttachmentClicked(message: Message, attachment: AttachmentViewModel) = Unit
        override fun onLinkClicked() = Unit
        override fun onQuoteClicked(quotedMessageUuid: UUID, enclosingMessageUuid: UUID) = Unit
    }

    @Test
    fun `message view events reach the screen with the message bound at that moment, and stop once the list is cleared`() {
        val context = RuntimeEnvironment.getApplication()
        val mapper = CRMMessageMapper(context)
        val first = mapper.map(Message(uuid = UUID.randomUUID()), null)
        val second = mapper.map(Message(uuid = UUID.randomUUID()), null)
        val adapter = CRMConversationAdapter(CRMConversationViewPool(context), ListDateViewUpdater(ListDateFormatter.DateTimeWithTodayStandard()))
        // The screen must be given to the adapter's actionsListener before events are sent,
        // because the holder listeners forward through actionsListener.
        adapter.actionsListener.init(screen)
        // Read by the lambda below on every event, not captured once.
        var bound = first
        val config = MessageViewListenerConfig()
        // Invoking the listeners on config registers their handlers there. Later config.send calls
        // reach the screen through the adapter's actionsListener.
        CRMMessageViewHolderListeners(adapter.actionsListener) { bound }(config)

        // The bot event carries only its title, so the uuid in the first recorded string comes
        // from bound, which is first at this point.
        config.send(MessageViewEvent.CRMEvent.OnChatBotButtonClicked("Да"))
        bound = second
        // Sent after bound changed, so the rate call names second. The STARS type and
        // disableComment = true pass through unchanged.
        config.send(MessageViewEvent.CRMEvent.OnRateRequestButtonClicked(ConsultationRateType.STARS, disableComment = true))
        config.send(MessageViewEvent.CRMEvent.ScrollToBottom)
        adapter.clear()
        // This ScrollToBottom is sent after clear(), and the expected list holds one "scroll", so
        // nothing reached the screen.
        config.send(MessageViewEvent.CRMEvent.ScrollToBottom)

        assertEquals(listOf("bot ${first.uuid} Да", "rate ${second.uuid} STARS true", "scroll"), events)
    }
}
