package ru.gardetra.sbis.design.view.input.text.utils.style

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.view.input.R

/**
 * Свойства многострочного поля ввода из его стиля.
 */
internal class MultilineStyleHolder {

    /** Свойства, прочитанные [loadStyle]. */
    val property = MultilineProperty()

    /** Прочитать свойства из атрибутов [attrs] и стиля поля. */
    fun loadStyle(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MultilineInputView, defStyleAttr, defStyleRes)
        property.minLines = array.getInt(R.styleable.MultilineInputView_multilineInputView_minLines, property.minLines)
        property.maxLines = array.getInt(R.styleable.MultilineInputView_multilineInputView_maxLines, property.maxLines)
        property.iconText = array.getString(R.styleable.MultilineInputView_multilineInputView_iconText)
            ?.takeIf { it.isNotEmpty() }
        property.iconColor = if (array.hasValue(R.styleable.MultilineInputView_multilineInputView_iconColor)) {
            array.getColor(R.styleable.MultilineInputView_multilineInputView_iconColor, 0)
        } else {
            null
        }
        array.recycle()
    }

    /**
     * @property minLines минимальное число строк.
     * @property maxLines максимальное число видимых строк.
     * @property iconText текст иконки справа (показывается первый символ).
     * @property iconColor цвет иконки справа.
     */
    class MultilineProperty {
        var minLines: Int = 1
        var maxLines: Int = Int.MAX_VALUE
        var iconText: String? = null
        @ColorInt
        var iconColor: Int? = null
    }
}
