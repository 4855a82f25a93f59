package ru.gardetra.sbis.design.view_ext

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Однострочный текст, который прокручивается сам, если не помещается по ширине.
 */
class AutoScrollSingleLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        // бегущая строка движется только у выбранного view
        isSelected = true
    }
}
