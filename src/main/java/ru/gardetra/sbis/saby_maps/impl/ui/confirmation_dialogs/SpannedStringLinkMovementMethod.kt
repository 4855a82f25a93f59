/*
 * Finds which ClickableSpan of a SpannedString inside a TextLayout lies under a press or release,
 * and fires its onClick only on release. A press over a link is still reported as handled. Other
 * actions, other text types, and touches that miss a link all return false.
 */
package ru.gardetra.sbis.saby_maps.impl.ui.confirmation_dialogs

import android.text.Layout
import android.text.method.LinkMovementMethod
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisMovementMethod

/**
 * Обработчик нажатий на ссылки [ClickableSpan] в тексте [SpannedString].
 */
internal object SpannedStringLinkMovementMethod : LinkMovementMethod(), SbisMovementMethod {
    override fun onTouchEvent(widget: View, buffer: TextLayout, event: MotionEvent): Boolean {
        val action: Int = event.action
        val spannedString = buffer.text
        if (spannedString is SpannedString && (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_DOWN)) {
            // Without a current layout, no character offset can be found, so the touch is left
            // unhandled.
            val layout: Layout = buffer.getCurrentLayout() ?: return false
            // Shifts the touch into the layout's own coordinates. For example, touch x=50 with
            // left=10 gives x=40.
            val x: Int = (event.x.toInt() - buffer.left)
            val y: Int = (event.y.toInt() - buffer.top)
            val off: Int = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val link = spannedString.getSpans<ClickableSpan>(off, off, ClickableSpan::class.java).firstOrNull()
            return if (link != null) {
                if (action == android.view.MotionEvent.ACTION_UP) {
                    link.onClick(widget)
                }
                true
            } else {
                false
            }
        }
        return false
    }
}
