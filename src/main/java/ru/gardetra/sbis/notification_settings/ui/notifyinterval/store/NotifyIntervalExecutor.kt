/*
 * Runs the notification interval store's side effects by giving each intent its own handling: the
 * executor, settings manager and a state getter go to the intent, which calls back to dispatch
 * messages, publish labels or launch coroutines in this scope. Actions become intents and take the
 * same path.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager

/**
 * Исполнитель сайд эффектов для Store настроек отложенного оповещения
 */
internal class NotifyIntervalExecutor(
    private val settingsManager: NotificationSettingsManager,
) : CoroutineExecutor<Intent, NotifyIntervalStoreFactory.LoadDataAction, NotifyIntervalSettingsStore.State, Message, Label>() {

    override fun executeIntent(intent: Intent) {
        // A property reference, so handlers read the current state at each call, not a snapshot.
        val getState = ::state
        intent.handle(
            args = NotifyIntentArgs(
                executor = this,
                settingsManager = settingsManager,
                getState = getState
            )
        )
    }

    override fun executeAction(action: NotifyIntervalStoreFactory.LoadDataAction) {
        executeIntent(action.toIntent())
    }

    /**
     * These wrappers expose the protected dispatch and publish to intent handlers outside the
     * class.
     */
    fun dispatchMessage(message: Message) = dispatch(message)

    fun publishLabel(label: Label) = publish(label)

    fun provideCoroutineScope(): CoroutineScope = scope
}
