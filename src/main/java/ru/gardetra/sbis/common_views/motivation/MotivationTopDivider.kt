/*
 * A plain view filled with a solid color: green for positive and red for negative. The constructor
 * starts it as positive, and setPositive switches between the two fixed colors.
 */
package ru.gardetra.sbis.common_views.motivation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/**
 * Полоса над мотивацией: зелёная у благодарности, красная у замечания.
 */
class MotivationTopDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        setPositive(true)
    }

    /** Мотивация - благодарность ([positive]) или замечание. */
    fun setPositive(positive: Boolean) {
        setBackgroundColor(if (positive) POSITIVE_COLOR else NEGATIVE_COLOR)
    }

    private companion object {
        /**
         * Both colors are fully opaque constants parsed once, so they do not follow the theme.
         */
        val POSITIVE_COLOR = Color.parseColor("#FF4CAF50")
        val NEGATIVE_COLOR = Color.parseColor("#FFE53935")
    }
}
