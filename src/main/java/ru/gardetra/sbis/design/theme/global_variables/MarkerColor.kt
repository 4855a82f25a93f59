package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider

/**
 * Цвета маркеров
 */
enum class MarkerColor(@AttrRes private val colorAttrRes: Int) {

    /** Default */
    DEFAULT(R.attr.markerColor);

    /**
     * Получить значение переменной в текущей теме
     * @param context [Context]
     * @return значение соответствующее атрибуту [colorAttrRes]
     */
    @ColorInt
    fun getValue(context: Context): Int = ThemeTokensProvider.getColorInt(context, colorAttrRes)
}
