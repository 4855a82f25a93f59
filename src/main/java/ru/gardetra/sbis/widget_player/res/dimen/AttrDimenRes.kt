/*
 * Describes a dimension by theme attribute and resolves it from the context's theme in two forms.
 */
package ru.gardetra.sbis.widget_player.res.dimen

import android.content.Context

import androidx.annotation.AttrRes

import ru.gardetra.sbis.design.theme.ThemeTokensProvider

/**
 * Размер по атрибуту.
 */
data class AttrDimenRes(@AttrRes private val dimenAttr: Int) : CachedDimenRes() {

    /**
     * The dimension as a float.
     */
    override fun inflateValue(context: Context): Float {
        return ThemeTokensProvider.getDimen(context, dimenAttr)
    }

    /**
     * The same attribute resolved to whole pixels as an int.
     */
    override fun inflateValuePx(context: Context): Int {
        return ThemeTokensProvider.getDimenPx(context, dimenAttr)
    }

}
