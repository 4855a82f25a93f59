/*
 * Shows an error popup for consultation failures. A no-Wi-Fi icon is added when the error code is
 * NO_NETWORK.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message

import ru.gardetra.sbis.consultations.generated.ConsultationException
import ru.gardetra.sbis.consultations.generated.SyncErrorCode
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

internal object ConsultationErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // Any other Throwable is ignored, with no popup.
        if (error !is ConsultationException) return
        val iconText =
            if (error.code == SyncErrorCode.NO_NETWORK) SbisMobileIcon.Icon.smi_WiFiNone.character.toString()
            else null
        // Falls back to errorMessage when message is null. For codes other than NO_NETWORK,
        // iconText stays null.
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, error.message ?: error.errorMessage, iconText)
    }
}
