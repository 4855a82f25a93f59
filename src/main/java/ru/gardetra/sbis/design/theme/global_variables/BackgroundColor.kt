package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider

/**
 * Цвета фона
 */
enum class BackgroundColor(@AttrRes private val colorAttrRes: Int) {

    /** Default */
    DEFAULT(R.attr.backgroundColor),

    /** Contrast */
    CONTRAST(R.attr.contrastBackgroundColor),

    /** Stack */
    STACK(R.attr.stackBackgroundColor),

    /** Header Stack */
    HEADER_STACK(R.attr.headerStackBackgroundColor),

    /** Active */
    ACTIVE(R.attr.activeBackgroundColor),

    /** Sticky */
    STICKY(R.attr.stickyBackgroundColor),

    /** Unaccented */
    UNACCENTED(R.attr.unaccentedBackgroundColor);

    /**
     * Получить значение переменной в текущей теме
     * @param context [Context]
     * @return значение соответствующее атрибуту [colorAttrRes]
     */
    @ColorInt
    fun getValue(context: Context): Int = ThemeTokensProvider.getColorInt(context, colorAttrRes)
}
