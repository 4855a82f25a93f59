/*
 * Extends the platform link movement method so that ClickableSpans inside a TextLayout also react
 * to touches. It maps the touch point to a character offset in the layout's last built Layout and
 * fires the span on release.
 */
package ru.gardetra.sbis.design.custom_view_tools.utils.touch

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/**
 * Нажатия на ссылки ([ClickableSpan]) в тексте: для [android.widget.TextView] и для [TextLayout].
 */
object SbisLinkMovementMethod : LinkMovementMethod(), SbisMovementMethod {

    override fun onTouchEvent(view: View, textLayout: TextLayout, event: MotionEvent): Boolean {
        val action = event.actionMasked
        val text = textLayout.text as? Spanned ?: return false
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) return false
        val layout = textLayout.getCurrentLayout() ?: return false
        // Coordinates are shifted by the layout's left and top, because the built Layout measures
        // from its own origin.
        val line = layout.getLineForVertical(event.y.toInt() - textLayout.top)
        val offset = layout.getOffsetForHorizontal(line, (event.x.toInt() - textLayout.left).toFloat())
        val link = text.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull() ?: return false
        if (action == MotionEvent.ACTION_UP) link.onClick(view)
        // Both DOWN and UP over a link return true, but only UP calls onClick.
        return true
    }
}
