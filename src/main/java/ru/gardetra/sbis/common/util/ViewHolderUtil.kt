package ru.gardetra.sbis.common.util

import android.view.View
import android.widget.TextView

/**
 * Помощь в привязке данных к элементам списка.
 */
object ViewHolderUtil {

    /** Показать [text] в [textView]; пустой текст скрывает поле. */
    @JvmStatic
    fun setTextWithVisibility(textView: TextView, text: CharSequence?) {
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
