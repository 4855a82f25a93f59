/*
 * When invoked, this pushes a popup toast through the router's context, and a null, empty or
 * whitespace-only message shows nothing.
 */
package ru.gardetra.sbis.auth_request_code.host.presentation.router

import ru.gardetra.sbis.design_notification.SbisPopupNotification

internal class ShowToastMessageAction(
    private val message: String?,
    private val router: CodeHostRouter,
) : () -> Unit {
    override fun invoke() {
        message?.takeIf(String::isNotBlank)?.let { message ->
            SbisPopupNotification.pushToast(router.context, message)
        }
    }
}
