package ru.gardetra.sbis.common_views

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * Переход по ссылкам в тексте, при котором касание мимо ссылок не выделяет текст
 * и передаётся дальше view.
 */
class CustomLinkMovementMethod private constructor() : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val handled = super.onTouchEvent(widget, buffer, event)
        if (!handled) Selection.removeSelection(buffer)
        return handled
    }

    companion object {
        /** Общий экземпляр. */
        @JvmStatic
        val instance: CustomLinkMovementMethod by lazy { CustomLinkMovementMethod() }
    }
}
