// Stand-in for the native core's consultation service (ConsultationService) and the cloud behind it, which can't be
// had here: the cloud holds the consultations (kept in memory by id), put there by a test's own call or by the app's
// own creation of a consultation (by a client in a channel, or for a sale point); the conversation data reads them.
// Their unread messages are the incoming ones of the message list that the user hasn't read (ShadowMessageControllerProxy);
// the service's summary unread counters event holds the app's callbacks and fires when those change. Its other
// natives are inert (they do nothing and answer false, zero or null).
package ru.gardetra.sbis.consultations.generated

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.communicator.generated.ConsultationChatType
import ru.gardetra.sbis.communicator.generated.ShadowMessageControllerProxy
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription

@Implements(ConsultationService::class)
class ShadowConsultationService {

    companion object {
        private val service: ConsultationService by lazy { ConsultationService.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): ConsultationService = service
    }
}

@Implements(ConsultationService.CppProxy::class)
class ShadowConsultationServiceProxy {

    companion object {
        /** The consultations that the cloud holds. */
        val consultations: MutableMap<UUID, ConsultationConversationData> = mutableMapOf()

        /** The callbacks of the summary unread counters event. */
        val summaryUnreadCountersChange = EventCallbacks<OnSummaryUnreadCountersChangeCallback>()

        private val summaryUnreadCountersChangeEvent = object : OnSummaryUnreadCountersChangeEvent() {
            override fun subscribe(cb: OnSummaryUnreadCountersChangeCallback?): Subscription = summaryUnreadCountersChange.subscribe(cb)
            override fun subscribeUnmanaged(cb: OnSummaryUnreadCountersChangeCallback?) = summaryUnreadCountersChange.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = summaryUnreadCountersChange.hasSubscriptions()
        }

        /** The number of messages of the consultation [id] that came to the user and that the user hasn't read. */
        fun unreadCount(id: UUID): Int = ShadowMessageControllerProxy.messages[id].orEmpty().count { !it.outgoing && !it.readByMe }

        /** The core tells the app that the unread counters changed. */
        fun fireUnreadCountersChanged() = summaryUnreadCountersChange.fire { it.onEvent() }

        /** The cloud holds no consultation. */
        fun reset() = consultations.clear()

        /** A new consultation of the source [sourceId] (or the sale point [salesPointId]) that the cloud holds from now on. */
        private fun create(sourceId: UUID?, salesPointId: UUID?): ConversationResult {
            val consultation = ConsultationConversationData(id = UUID.randomUUID(), sourceId = sourceId, salesPointId = salesPointId, isNew = true)
            consultations[consultation.id] = consultation
            return ConversationResult(consultation = consultation)
        }
    }

    /** The consultation [chat] as the cloud holds it, with its unread messages; an unknown one gives no consultation. */
    @Implementation
    protected fun native_getConversationData(
        nativeRef: Long,
        viewId: UUID?,
        chat: UUID,
        refresh: Boolean,
        type: ConsultationChatType
    ): ConversationResult = ConversationResult(consultation = consultations[chat]?.copy(unreadMsgCounter = unreadCount(chat)))

    /** A client's new consultation in the channel [connectionId]. */
    @Implementation
    protected fun native_createByClient(nativeRef: Long, connectionId: UUID): ConversationResult = create(connectionId, null)

    /** A client's new consultation with the sale point [salePointId]. */
    @Implementation
    protected fun native_createForSalePoint(nativeRef: Long, salePointId: UUID): ConversationResult = create(null, salePointId)

    @Implementation
    protected fun native_onSummaryUnreadCountersChange(nativeRef: Long): OnSummaryUnreadCountersChangeEvent = summaryUnreadCountersChangeEvent
}
