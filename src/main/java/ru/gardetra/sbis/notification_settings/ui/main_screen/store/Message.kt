/*
 * Messages the executor dispatches to change store state: clearing, marking main or type content
 * as loaded, requesting permission, or carrying loaded data or empty-state stub content.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.store

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsScreenVM

internal sealed interface Message {

    data object Cleared : Message

    data object MainContentLoaded : Message

    data object TypeContentLoaded : Message

    data object RequestPermission : Message

    data class Loaded(val data: NotificationSettingsScreenVM) : Message

    data class Empty(val data: StubViewContent) : Message
}
