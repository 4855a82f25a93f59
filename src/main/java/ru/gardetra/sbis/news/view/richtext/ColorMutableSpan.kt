package ru.gardetra.sbis.news.view.richtext

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.annotation.ColorInt

/**
 * Спан цвета текста, цвет которого можно сменить уже после наложения на текст (например, под тему оформления новости).
 */
open class ColorMutableSpan(@ColorInt private var color: Int) : CharacterStyle(), UpdateAppearance {

    /** Сменить цвет текста под спаном. */
    fun setColor(@ColorInt color: Int) {
        this.color = color
    }

    @ColorInt
    fun getColor(): Int = color

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = color
    }
}
