package ru.gardetra.sbis.notification_settings.contract

import ru.gardetra.sbis.pushnotification.StabilizationFeature
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости модуля настроек уведомлений.
 */
interface NotificationSettingsDependency {

    val loginInterface: LoginInterface

    val pushCenter: PushCenter

    /** Управление стабилизацией отображения пушей, если она есть в приложении. */
    val stabilizationFeature: StabilizationFeature?
}
