// Stand-in for the native core's manager of the user's chat with a company (ChatUnreadCounterManager) and the cloud
// behind it, which can't be had here: the user's chat with a company's group is the latest consultation that the
// cloud holds for that group (ShadowConsultationServiceProxy, by source or sale point); none - no chat.
package ru.evlaria.clients.common.generated

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.consultations.generated.ShadowSupportChatsManagerProxy

@Implements(ChatUnreadCounterManager::class)
class ShadowChatUnreadCounterManager {

    companion object {
        private val manager: ChatUnreadCounterManager by lazy { ChatUnreadCounterManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): ChatUnreadCounterManager = manager
    }
}

@Implements(ChatUnreadCounterManager.CppProxy::class)
class ShadowChatUnreadCounterManagerProxy {

    @Implementation
    protected fun native_getChatUuid(nativeRef: Long, socialGroupUuid: UUID): UUID? =
        ShadowSupportChatsManagerProxy.chats(socialGroupUuid).firstOrNull()?.id
}
