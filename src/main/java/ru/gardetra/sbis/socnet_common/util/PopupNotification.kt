/*
 * Shows a success popup whose text comes from a string resource.
 */
package ru.gardetra.sbis.socnet_common.util

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Всплывающие уведомления экранов соцсети.
 */
object PopupNotification {

    /** Показать уведомление об успехе с текстом [message]. */
    @JvmStatic
    fun showSuccessMessage(context: Context, @StringRes message: Int) {
        // The icon is passed as a one-character string, the smi_Successful glyph's character, next
        // to the text resolved from the resource id.
        SbisPopupNotification.push(
            SbisPopupNotificationStyle.SUCCESS,
            context.getString(message),
            SbisMobileIcon.Icon.smi_Successful.character.toString()
        )
    }
}
