// Stand-ins for the native core's managers of this package and the cloud behind them, which can't be had here:
// SupportChatsManager (support chats) and ConsultationService (consultations).
// Each manager is the core's own proxy over natives that robolectric.properties instruments, so a call does
// nothing and answers false, zero or null: no data comes, nothing is sent, no user is signed in; only the
// consultation service's conversation data reads the consultations that the cloud holds, kept in memory.
package ru.gardetra.sbis.consultations.generated

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(SupportChatsManager::class)
class ShadowSupportChatsManager {

    companion object {
        private val manager: SupportChatsManager by lazy { SupportChatsManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): SupportChatsManager = manager
    }
}

/**
 * The consultation service: its proxy over inert natives, except the conversation data, which reads the
 * consultations that the cloud holds (kept in memory by consultation id).
 */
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
        val consultations: MutableMap<java.util.UUID, ConsultationConversationData> = mutableMapOf()
    }

    /** The consultation [chat] as the cloud holds it; an unknown one gives no consultation. */
    @Implementation
    protected fun native_getConversationData(
        nativeRef: Long,
        viewId: java.util.UUID?,
        chat: java.util.UUID,
        refresh: Boolean,
        type: ru.gardetra.sbis.communicator.generated.ConsultationChatType
    ): ConversationResult = ConversationResult(consultation = consultations[chat])
}
