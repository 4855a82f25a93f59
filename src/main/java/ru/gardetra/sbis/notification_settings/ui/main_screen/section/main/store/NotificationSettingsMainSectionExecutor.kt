/*
 * Handles each store intent by handing it to the intent object itself, together with this
 * executor, a state getter and the settings manager, so the per-intent logic lives on the intents
 * rather than here. The public scope and publish wrappers let that logic start coroutines on the
 * executor's scope and emit labels from outside the executor.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.NotificationSettingsMainSectionStore.State

/**
 * Executor of [NotificationSettingsMainSectionStore].
 *
 * @property settingsManager центральный хранитель всех настроек.
 */
internal class NotificationSettingsMainSectionExecutor(
    private val settingsManager: NotificationSettingsManager
) : CoroutineExecutor<Intent, Unit, State, Message, Label>() {

    override fun executeIntent(intent: Intent) {
        // A bound reference to the state property, not its value: a handler calling it later reads
        // the state as it is then, not a snapshot taken at dispatch.
        val getState = ::state
        intent.handle(
            NotificationSettingsMainSectionIntentArgs(
                executor = this,
                getState = getState,
                settingsManager = settingsManager
            )
        )
    }

    /**
     * Provides the [CoroutineScope] of the executor.
     */
    fun provideCoroutineScope(): CoroutineScope = scope

    /**
     * Publishes the [Label] from intent wrapper.
     */
    fun publishLabel(label: Label) = publish(label)
}
