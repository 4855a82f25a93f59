package ru.gardetra.sbis.notification_settings.push

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.SimplePushSubscriber
import ru.gardetra.sbis.pushnotification.controller.PushActionController

/**
 * Подписчик на пуш-уведомления об изменении настроек уведомлений: по нажатию открывает приложение.
 * Платформа пока не объявляет тип таких пушей, поэтому список типов пуст.
 */
internal class NotificationSettingsPushSubscriber(
    context: Context
) : SimplePushSubscriber(emptyList(), OpenAppActionController(context.applicationContext))

private class OpenAppActionController(private val appContext: Context) : PushActionController {

    override fun onAction(context: Context, type: PushType, intent: Intent) {
        appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ?.let(appContext::startActivity)
    }
}
