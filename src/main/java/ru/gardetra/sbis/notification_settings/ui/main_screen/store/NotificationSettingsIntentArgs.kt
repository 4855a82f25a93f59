/*
 * Holds what an intent handler needs: the executor for launching work and emitting, a getter that
 * returns the current state on each call, the settings manager and the error handler.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.store

import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsManager

internal data class NotificationSettingsIntentArgs(
    val executor: NotificationSettingsExecutor,
    val getState: () -> NotificationSettingsStore.State,
    val settingsManager: NotificationSettingsManager,
    val errorHandler: ErrorHandler<StubViewContent>
)
