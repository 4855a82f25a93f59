package ru.gardetra.sbis.pushnotification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.push.generated.PushService
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider

/**
 * Точка входа пуш-уведомлений от сервиса доставки: данные пришедшего пуша типизирует сервис пушей ядра, а центр
 * уведомлений показывает его.
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // A push may start the process: the core and the push subscribers are there once the app is initialised.
        val status = runBlocking { EntryPointGuard.appInitializer.initStatus.first { it != InitStatus.NotInitialized } }
        if (status != InitStatus.InitCompleted) return
        val push = PushService.instance().create(HashMap(message.data)) ?: return
        PushNotificationComponentProvider.get(this).pushCenter.show(this, push)
    }
}
