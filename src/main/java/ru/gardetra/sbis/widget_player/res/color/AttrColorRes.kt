/*
 * Describes a color by theme attribute; because it is a data class, instances with the same
 * attribute are equal.
 */
package ru.gardetra.sbis.widget_player.res.color

import android.content.Context

import androidx.annotation.AttrRes

import ru.gardetra.sbis.design.theme.ThemeTokensProvider

/**
 * Цвет по атрибуту.
 */
data class AttrColorRes(@AttrRes private val colorAttr: Int) : CachedColorRes() {

    /**
     * Reads the attribute from this context's theme.
     */
    override fun inflateValue(context: Context): Int {
        return ThemeTokensProvider.getColorInt(context, colorAttr)
    }

}
