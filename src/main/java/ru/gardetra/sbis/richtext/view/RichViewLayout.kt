/*
 * A frame container that owns one full-width text field. All padding is set on the container
 * itself, which insets the child text field within it.
 */
package ru.gardetra.sbis.richtext.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Контейнер форматированного текста.
 */
open class RichViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Поле текста. */
    val textView: RichTextView = RichTextView(context).also {
        // The child is added as soon as the layout is constructed, so textView can be used right
        // away. It takes the full width and wraps its content height.
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Задать текст. */
    fun setText(text: CharSequence?) {
        textView.text = text
    }

    /** Задать горизонтальные отступы текста. */
    fun setHorizontalPadding(padding: Int) {
        // The padding is set on the frame, not on the text field. Top and bottom padding stay
        // unchanged.
        setPadding(padding, paddingTop, padding, paddingBottom)
    }

    /** Задать верхний отступ текста. */
    fun setTopPadding(padding: Int) {
        setPadding(paddingLeft, padding, paddingRight, paddingBottom)
    }
}
