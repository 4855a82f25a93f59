/*
 * Receives events as broadcasts inside the app. Each subscription registers a BroadcastReceiver
 * that filters on the event name as the Intent action. It turns the extras into a string map for
 * the callback. A subscription is returned already enabled. enable and disable are synchronized
 * and skip work when already in the target state, so the receiver is registered at most once and
 * is unregistered only if it was registered.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Подписчик на события сервиса событий, которые приходят в приложение рассылкой: имя события -
 * действие [Intent], параметры события - его extras.
 */
class DefaultEventManagerServiceSubscriber(context: Context) : EventManagerServiceSubscriber {

    /**
     * The receivers are registered on the application context rather than on the context passed
     * in.
     */
    private val appContext: Context = context.applicationContext

    override fun subscribe(eventName: String, callback: EventCallback): Subscription =
        ReceiverSubscription(appContext, eventName, callback).apply { enable() }

    /**
     * Подписка: пока включена, приёмник рассылки зарегистрирован и передаёт события [callback].
     */
    private class ReceiverSubscription(
        private val context: Context,
        private val eventName: String,
        private val callback: EventCallback
    ) : Subscription() {

        private var isRegistered = false

        private val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val extras = intent.extras
                @Suppress("DEPRECATION")
                val data = extras?.keySet()?.associateWith { extras.get(it)?.toString().orEmpty() }.orEmpty()
                callback.onEvent(EventData(eventName, data))
            }
        }

        @Synchronized
        override fun enable() {
            if (isRegistered) return
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within the app.
            ContextCompat.registerReceiver(context, receiver, IntentFilter(eventName), ContextCompat.RECEIVER_NOT_EXPORTED)
            isRegistered = true
        }

        @Synchronized
        override fun disable() {
            if (!isRegistered) return
            context.unregisterReceiver(receiver)
            isRegistered = false
        }
    }
}
