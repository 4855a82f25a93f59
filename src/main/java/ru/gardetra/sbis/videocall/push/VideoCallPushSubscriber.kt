package ru.gardetra.sbis.videocall.push

import android.app.Application
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.SimplePushSubscriber
import ru.gardetra.sbis.pushnotification.controller.PushActionController

/**
 * Подписчик на уведомления о звонках: для каждого типа [supportedPushTypes] действие обрабатывает [controller].
 */
class VideoCallPushSubscriber(
    val application: Application,
    controller: PushActionController,
    supportedPushTypes: Collection<PushType>
) : SimplePushSubscriber(supportedPushTypes, controller)
