package ru.gardetra.sbis.richtext.util

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Утилиты для виджетов с форматированным текстом.
 */
object RichWidgetUtil {

    /**
     * Обработать касание [event] ссылок текста [textView]: по отпусканию вызывается нажатие на ссылку.
     *
     * @return true, если касание пришлось на ссылку
     */
    @JvmStatic
    fun processLinkMovement(textView: TextView, event: MotionEvent): Boolean {
        val action = event.action
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) return false
        val text = textView.text as? Spanned ?: return false
        val layout = textView.layout ?: return false
        val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
        val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
        val line = layout.getLineForVertical(y)
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return false
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        val link = text.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull() ?: return false
        if (action == MotionEvent.ACTION_UP) link.onClick(textView)
        return true
    }
}
