/*
 * Shows a divider as only the left line, hiding the text and the right line.
 */
package ru.gardetra.sbis.design.design_menu.dividers

import android.view.View
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Разделительный элемент, который состоит из одной линии.
 */
@Parcelize
data object LineDivider : Divider {

    /**
     * @see Divider.configureDefaultLayoutDivider
     */
    override fun configureDefaultLayoutDivider(leftLine: View, textView: SbisTextView, rightLine: View) = with(textView) {
        // This hides textView, because it is the receiver of with.
        visibility = View.GONE
        leftLine.visibility = View.VISIBLE
        rightLine.visibility = View.GONE
    }

    /**
     * LineDivider is a single object with no state, so any LineDivider counts as the same item.
     */
    override fun isSame(other: MenuItem): Boolean = other is LineDivider
}
