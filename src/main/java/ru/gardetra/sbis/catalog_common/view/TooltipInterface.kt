package ru.gardetra.sbis.catalog_common.view

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPointerPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipPosition
import ru.gardetra.sbis.catalog_common.data.tooltip.TooltipState
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Показ подсказки у поля ввода.
 */
interface TooltipInterface : Feature {

    /**
     * Показать подсказку [text] у [view] экрана [fragment].
     */
    fun showTooltip(
        fragment: Fragment,
        view: View,
        text: String,
        extraHorizontalOffset: Int = 0,
        state: TooltipState = TooltipState.DEFAULT,
        position: TooltipPosition = TooltipPosition.BOTTOM,
        pointerPosition: TooltipPointerPosition = TooltipPointerPosition.START,
        dismissListener: (() -> Unit)? = null
    )
}
