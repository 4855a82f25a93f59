package ru.gardetra.sbis.design.utils

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper

/**
 * Строит контекст с темой компонента: тема берётся из атрибута темы [defStyleAttr],
 * а если его нет — из стиля [defStyleRes]. Без темы возвращается исходный контекст.
 */
class ThemeContextBuilder(
    private val context: Context,
    private val attrs: AttributeSet? = null,
    @AttrRes private val defStyleAttr: Int = 0,
    @StyleRes private val defStyleRes: Int = 0
) {

    constructor(context: Context, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int = 0) :
        this(context, null, defStyleAttr, defStyleRes)

    /** Контекст с темой компонента. */
    fun build(): Context {
        val themeRes = resolveTheme()
        return if (themeRes != 0) ContextThemeWrapper(context, themeRes) else context
    }

    /** Стиль темы компонента, или 0, если его нет. */
    @StyleRes
    fun buildThemeRes(): Int = resolveTheme()

    @StyleRes
    private fun resolveTheme(): Int {
        if (defStyleAttr != 0) {
            val value = TypedValue()
            if (context.theme.resolveAttribute(defStyleAttr, value, true) && value.type == TypedValue.TYPE_REFERENCE) {
                return value.resourceId
            }
            if (value.resourceId != 0 && value.type != TypedValue.TYPE_NULL) return value.resourceId
        }
        return defStyleRes
    }
}
