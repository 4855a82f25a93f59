/*
 * Adds system-bar insets to chosen sides of one view's padding or margins. Each call starts from
 * the base paddings and margins passed in, so repeated inset dispatches do not pile up.
 */
package ru.gardetra.sbis.design.utils.insets

import android.graphics.Rect
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/**
 * Добавляет вью [viewToAddInset] системные отступы к её исходным padding и margin.
 */
class InsetsHandler(private val viewToAddInset: ViewToAddInset) {

    /** Установить отступы: исходные [paddings] и [margins] плюс системные [insets]. */
    fun applyInsets(insets: WindowInsetsCompat, paddings: Rect, margins: Rect) {
        val view = viewToAddInset.view
        val system = insets.systemBarsInsets
        val newPaddings = Rect(paddings)
        val newMargins = Rect(margins)
        // Each (type, side) pair adds that side's system-bar inset. For example, a base top
        // padding of 8 with a 24 status bar gives 32.
        viewToAddInset.types.forEach { (type, position) ->
            val target = if (type == IndentType.PADDING) newPaddings else newMargins
            when (position) {
                Position.LEFT -> target.left += system.left
                Position.TOP -> target.top += system.top
                Position.RIGHT -> target.right += system.right
                Position.BOTTOM -> target.bottom += system.bottom
            }
        }
        view.setPadding(newPaddings.left, newPaddings.top, newPaddings.right, newPaddings.bottom)
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // The params are assigned back, which requests layout, only when the new margins
            // differ from the base ones or from the view's current left or top margin.
            if (newMargins != margins || it.leftMargin != newMargins.left || it.topMargin != newMargins.top) {
                it.setMargins(newMargins.left, newMargins.top, newMargins.right, newMargins.bottom)
                view.layoutParams = it
            }
        }
    }
}

/** Отступы системных панелей. */
val WindowInsetsCompat.systemBarsInsets: Insets
    get() = getInsets(WindowInsetsCompat.Type.systemBars())
