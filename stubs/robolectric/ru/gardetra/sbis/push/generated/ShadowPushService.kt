// Stand-in for the native core's push service (PushService) and the cloud's notification settings behind it, which
// can't be had here: the user's notification settings (whether notifications are on, their days, and the events that
// notify) are kept in memory ([PushSettings]), put there by a test's own call or by the app's own writes
// (switchEnable, setNotifyDays), and read back from there. The service's other natives are inert.
package ru.gardetra.sbis.push.generated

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

    @Implementation
    protected fun native_getBasicSettings(_nativeRef: Long): BasicSettings = PushSettings.basic.copy()

    @Implementation
    protected fun native_getSettingsRows(_nativeRef: Long): ArrayList<SettingRow> = ArrayList(PushSettings.rows.map { it.copy() })

    @Implementation
    protected fun native_switchEnable(_nativeRef: Long, isEnabled: Boolean) {
        PushSettings.basic = PushSettings.basic.copy(isEnabled = isEnabled)
    }

    @Implementation
    protected fun native_setNotifyDays(_nativeRef: Long, daysId: DaysToNotify) {
        PushSettings.basic = PushSettings.basic.copy(notifyDays = daysId)
    }
}
