package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyInterval

/**
 * Интерфейс роутера для управления навигацией на экране "Настройки уведомлений".
 */
internal interface NotificationSettingsRouter : Router<Fragment> {

    /** Показать сообщение об ошибке. */
    fun showErrorMessage(message: String)

    /** Открыть экран настроек по типу. */
    fun openTypeScreen(typeData: NotificationTypeData)

    /** Открыть настройки интервала доставки уведомлений. */
    fun openNotifyIntervalSettings(anchorViewTag: String, interval: NotifyInterval)

    /** Запросить разрешение. */
    fun requestPermission()

    /** Закрыть экран "Настройки уведомлений". */
    fun closeScreen()
}
