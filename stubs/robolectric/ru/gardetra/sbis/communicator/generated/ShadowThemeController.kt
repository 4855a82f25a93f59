// Stand-in for the native core's theme controller (ThemeController) and the cloud behind it, which can't be had
// here: a conversation that the user opens is read from then on (its incoming messages of the message list that the
// cloud holds, ShadowMessageControllerProxy, are marked read by the user), and the core then tells the app that the
// unread counters changed and the support chats collections that list it that it changed. Its other natives are
// inert (they do nothing and answer false, zero or null).
package ru.gardetra.sbis.communicator.generated

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.consultations.generated.ShadowConsultationServiceProxy
import ru.gardetra.sbis.consultations.generated.ShadowSupportChatsCollectionProviderProxy

@Implements(ThemeController::class)
class ShadowThemeController {

    companion object {
        private val controller: ThemeController by lazy { ThemeController.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): ThemeController = controller
    }
}

@Implements(ThemeController.CppProxy::class)
class ShadowThemeControllerProxy {

    @Implementation
    protected fun native_onThemeBeforeOpened(nativeRef: Long, themeId: UUID) {
        val unread = ShadowMessageControllerProxy.messages[themeId].orEmpty().filter { !it.outgoing && !it.readByMe }
        if (unread.isEmpty()) return
        unread.forEach { it.readByMe = true }
        ShadowConsultationServiceProxy.fireUnreadCountersChanged()
        ShadowSupportChatsCollectionProviderProxy.changed(themeId)
    }
}
