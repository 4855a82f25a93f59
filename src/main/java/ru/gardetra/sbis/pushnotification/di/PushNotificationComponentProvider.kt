package ru.gardetra.sbis.pushnotification.di

import android.content.Context
import ru.gardetra.sbis.pushnotification.PushNotificationPlugin

/**
 * Доступ к компоненту модуля пуш-уведомлений вне плагинов: из ресиверов и экранов.
 */
object PushNotificationComponentProvider {

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun get(context: Context): PushNotificationComponent = PushNotificationPlugin.component
}
