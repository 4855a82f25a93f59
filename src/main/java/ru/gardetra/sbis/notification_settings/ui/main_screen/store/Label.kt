/*
 * Events the store publishes once: close the screen, request a permission, or report a loading
 * error with a message.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.store

sealed interface Label {

    data object CloseScreen : Label

    data object RequestPermission : Label

    data class LoadingError(val message: String) : Label
}
