/*
 * Reports a tooltip as a popup notification rather than an anchored tooltip. If the target view is
 * a BaseInputView, its validation status is first set to Error for the ERROR state and to Default
 * otherwise. The same state then picks the popup style, and the text is pushed.
 */
package ru.gardetra.sbis.catalog_common

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPointerPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipState
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Реализация [TooltipInterface] по умолчанию.
 */
class TooltipInterfaceDefault : TooltipInterface {
    override fun showTooltip(
        fragment: Fragment,
        view: View,
        text: String,
        extraHorizontalOffset: Int,
        state: TooltipState,
        position: TooltipPosition,
        pointerPosition: TooltipPointerPosition,
        dismissListener: (() -> Unit)?
    ) {
        (view as? BaseInputView)?.let {
            // Views that are not BaseInputView skip this step and only get the popup.
            it.setValidationStatus(
                when (state) {
                    TooltipState.ERROR -> ValidationStatus.Error(
                        message = ""
                    )
                    else -> ValidationStatus.Default(
                        message = ""
                    )
                }
            )
        }
        // This has no else branch, so as an expression it must cover every TooltipState value, and
        // a new state will not compile until it is mapped. For example, HIGHLIGHTED maps to the
        // SUCCESS style.
        val style = when (state) {
            TooltipState.ERROR -> SbisPopupNotificationStyle.ERROR
            TooltipState.DEFAULT -> SbisPopupNotificationStyle.NOTIFICATION
            TooltipState.HIGHLIGHTED -> SbisPopupNotificationStyle.SUCCESS
        }
        // This runs for any view type, so every call shows a notification.
        SbisPopupNotification.push(style, text)
    }
}
