/*
 * Makes ClickableSpan links tappable in text drawn through a TextLayout. Initialization uses the
 * SbisMovementMethod default. Each touch is mapped to a character offset, and the first clickable
 * span found at that offset is used.
 */
package ru.gardetra.sbis.confirmation_dialog_common

import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisMovementMethod

/**
 * Movement method that handles the links in the [SpannedString] with clickable spans.
 */
internal object SpannedStringLinkMovementMethod : LinkMovementMethod(), SbisMovementMethod {

    override fun initialize(view: View, layout: TextLayout) {
        super<SbisMovementMethod>.initialize(view, layout)
    }

    override fun onTouchEvent(view: View, textLayout: TextLayout, event: MotionEvent): Boolean {
        val action = event.action
        var handled = false
        val text = textLayout.text
        // Only SpannedString text with down or up events is handled, and any other event returns
        // false. Touch coordinates are shifted by the layout's left and top to become
        // layout-relative.
        if (text is SpannedString && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN)) {
            val layout = textLayout.getCurrentLayout() ?: return false
            val x = event.x.toInt() - textLayout.left
            val y = event.y.toInt() - textLayout.top
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val links = text.getSpans(off, off, ClickableSpan::class.java)
            links.firstOrNull()?.let { link ->
                if (action == MotionEvent.ACTION_UP) {
                    // The click fires only on ACTION_UP, but a down event over a link also returns
                    // true, so the whole gesture is claimed.
                    link.onClick(view)
                }
                handled = true
            }
        }
        return handled
    }
}
