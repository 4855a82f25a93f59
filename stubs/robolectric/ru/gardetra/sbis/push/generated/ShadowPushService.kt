// Stand-in for the native core's push service (PushService) and the cloud's notification settings behind it, which
// can't be had here: the user's notification settings (whether notifications are on, their days, and the events that
// notify) are kept in memory ([PushSettings]), put there by a test's own call or by the app's own writes
// (switchEnable, switchEnableRow, setNotifyDays), and read back from there. A push's payload, as the push service delivers it, is typed
// from its own fields (create). The service's other natives are inert.
package ru.gardetra.sbis.push.generated

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The cloud's notification settings of the user. */
object PushSettings {
    var basic = BasicSettings()
    val rows = mutableListOf<SettingRow>()

    fun reset() {
        basic = BasicSettings()
        rows.clear()
    }
}

@Implements(PushService::class)
class ShadowPushService {

    companion object {
        private val manager: PushService by lazy { PushService.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): PushService = manager
    }
}

@Implements(PushService.CppProxy::class)
class ShadowPushServiceCppProxy {

    /**
     * The cloud's push payload: its type (a push type's value, which tags its notification), document_id, title, message
     * and data (the document's other params as a JSON object); a payload with no type is no push of the app's.
     */
    @Implementation
    protected fun native_create(_nativeRef: Long, pushPayload: HashMap<String, String>): PushNotification? {
        val type = pushPayload["type"] ?: return null
        val documentId = pushPayload["document_id"]
        return PushNotification(
            guid = UUID.randomUUID(), addresseeId = 0, type = 0, subType = 0, data = pushPayload["data"].orEmpty(),
            sendTime = System.currentTimeMillis(), documentId = documentId, title = pushPayload["title"].orEmpty(),
            message = pushPayload["message"].orEmpty(), pushNotifyMeta = PushNotifyMeta(tag = type, notifyId = "$type/$documentId".hashCode()),
        )
    }

    @Implementation
    protected fun native_getBasicSettings(_nativeRef: Long): BasicSettings = PushSettings.basic.copy()

    @Implementation
    protected fun native_getSettingsRows(_nativeRef: Long): ArrayList<SettingRow> = ArrayList(PushSettings.rows.map { it.copy() })

    @Implementation
    protected fun native_switchEnable(_nativeRef: Long, isEnabled: Boolean) {
        PushSettings.basic = PushSettings.basic.copy(isEnabled = isEnabled)
    }

    /** Switches each of the user's event rows whose event is among [types] to its other state. */
    @Implementation
    protected fun native_switchEnableRow(_nativeRef: Long, types: HashSet<Int>) {
        PushSettings.rows.replaceAll { if (it.event in types) it.copy(isEnabled = !it.isEnabled) else it }
    }

    @Implementation
    protected fun native_setNotifyDays(_nativeRef: Long, daysId: DaysToNotify) {
        PushSettings.basic = PushSettings.basic.copy(notifyDays = daysId)
    }
}
