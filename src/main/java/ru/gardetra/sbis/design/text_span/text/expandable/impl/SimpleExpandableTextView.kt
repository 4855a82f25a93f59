/*
 * Expandable text view whose collapsed limit is android:maxLines from the XML attributes or the
 * default style. When neither sets it, the limit is 4, and the view starts collapsed at that
 * limit.
 */
package ru.gardetra.sbis.design.text_span.text.expandable.impl

import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.design.text_span.text.expandable.AbstractExpandableTextView

/**
 * Текст, свёрнутый до android:maxLines из разметки (по умолчанию [DEFAULT_COLLAPSED_MAX_LINES]) строк;
 * нажатие разворачивает и сворачивает его.
 */
open class SimpleExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AbstractExpandableTextView(context, attrs, defStyleAttr) {

    /**
     * The typed array is read once and recycled at once, so later changes to maxLines do not alter
     * the collapsed limit.
     */
    final override val collapsedMaxLines: Int = context.obtainStyledAttributes(
        attrs, intArrayOf(android.R.attr.maxLines), defStyleAttr, 0
    ).let { array ->
        array.getInt(0, DEFAULT_COLLAPSED_MAX_LINES).also { array.recycle() }
    }

    /**
     * Without this, the view would show all lines until its first toggle, even though
     * expandedState starts as false.
     */
    init {
        maxLines = collapsedMaxLines
    }

    private companion object {
        const val DEFAULT_COLLAPSED_MAX_LINES = 4
    }
}
