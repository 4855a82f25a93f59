/*
 * Runs the store's intents and startup actions by turning each action into an intent and passing
 * the intent a bundle with state access, the settings manager and the error handler. Intent
 * handlers then use the public helpers to launch work in the executor's scope on its dispatcher
 * and to dispatch messages and publish labels.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager

internal class NotificationSettingsExecutor(
    private val settingsManager: NotificationSettingsManager,
    private val errorHandler: ErrorHandler<StubViewContent>,
    private val actionDispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)
) : CoroutineExecutor<
        Intent, NotificationSettingsStoreFactory.LoadDataAction, NotificationSettingsStore.State, Message, Label
        >() {

    private var loadDataJob: Job? = null
    private var subscriptionJob: Job? = null

    fun provideActionDispatcher(): CoroutineDispatcher = actionDispatcher

    fun provideCoroutineScope(): CoroutineScope = scope

    fun dispatchMessage(message: Message) = dispatch(message)

    fun publishLabel(label: Label) = publish(label)

    // Cancels the previous load before storing the new job, so only the latest load is kept;
    // startSubscription does the same for subscriptions.
    fun runLoadingAction(runJob: () -> Job) {
        loadDataJob?.cancel()
        loadDataJob = runJob()
    }

    fun startSubscription(runJob: () -> Job) {
        subscriptionJob?.cancel()
        subscriptionJob = runJob()
    }

    override fun executeAction(
        action: NotificationSettingsStoreFactory.LoadDataAction
    ) = executeIntent(action.toIntent())

    override fun executeIntent(
        intent: Intent
    ) {
        // A function reference, not a snapshot, so each call from a handler reads the state at
        // that moment.
        val getState = ::state
        val intentHandlingScope =
            NotificationSettingsIntentArgs(this, getState, settingsManager, errorHandler)
        intent.handle(intentHandlingScope)
    }
}
