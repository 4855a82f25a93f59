/*
 * Each style builds the search line's background drawable from the style config and a corner
 * radius, and picks the placeholder text color. CONTRAST and CLEAR take the base contrast
 * placeholder color; only DEFAULT overrides it. DEFAULT keys its background on the companion's
 * state arrays, so gaining focus swaps the fill color.
 */
package ru.gardetra.sbis.design.view.input.searchinput.api

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

import com.facebook.drawee.drawable.RoundedColorDrawable

import ru.gardetra.sbis.design.utils.SbisComponentDelicateApi
import ru.gardetra.sbis.design.view.input.searchinput.SearchInputConfig

/**
 * Стили линии поиска.
 *
 */
enum class SearchInputStyle {
    /**
     * Стиль по умолчанию.
     */
    DEFAULT {
        override fun getPlaceholderTextColor(styleConfig: SearchInputConfig.SearchInputStyle): Int =
            styleConfig.defaultPlaceholderTextColor

        override fun getBackground(styleConfig: SearchInputConfig.SearchInputStyle, cornerRadius: Float): Drawable =
            StateListDrawable().apply {
                // The focused entry must come before the empty one: StateListDrawable uses the
                // first matching entry, and the empty array matches every state, so in the reverse
                // order the focus color would never show.
                addState(FOCUSED_DRAWABLE_STATE, RoundedColorDrawable(cornerRadius, styleConfig.backgroundColorFocus))
                addState(DEFAULT_DRAWABLE_STATE, RoundedColorDrawable(cornerRadius, styleConfig.backgroundColor))
            }
    },

    /**
     * Контрастный стиль.
     */
    CONTRAST {
        // Always uses the focus fill plus a border, whatever the focus state.
        override fun getBackground(styleConfig: SearchInputConfig.SearchInputStyle, cornerRadius: Float): Drawable =
            RoundedColorDrawable(cornerRadius, styleConfig.backgroundColorFocus).apply {
                setBorder(styleConfig.backgroundBorderColor, styleConfig.backgroundBorderThickness.toFloat())
            }
    },

    /**
     * Стиль бех фона.
     *
     * Аналогичен поведению линии до редизайна.
     */
    @SbisComponentDelicateApi
    CLEAR {
        // Ignores both the corner radius and the config.
        override fun getBackground(styleConfig: SearchInputConfig.SearchInputStyle, cornerRadius: Float): Drawable =
            ColorDrawable(Color.TRANSPARENT)
    };

    /**
     * Shared by CONTRAST and CLEAR, which do not override it.
     */
    internal open fun getPlaceholderTextColor(styleConfig: SearchInputConfig.SearchInputStyle): Int =
        styleConfig.contrastPlaceholderTextColor

    internal abstract fun getBackground(styleConfig: SearchInputConfig.SearchInputStyle, cornerRadius: Float): Drawable

    companion object {
        /**
         * An empty state set matches any state, so it works as the fallback entry.
         */
        val DEFAULT_DRAWABLE_STATE = intArrayOf()
        val FOCUSED_DRAWABLE_STATE = intArrayOf(android.R.attr.state_focused)
    }
}
