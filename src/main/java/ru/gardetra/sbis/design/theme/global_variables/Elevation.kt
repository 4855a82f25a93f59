package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider

/**
 * Высота тени
 */
enum class Elevation(@AttrRes private val dimenAttrRes: Int) {

    S(R.attr.elevation_s),
    M(R.attr.elevation_m),
    L(R.attr.elevation_l),
    XL(R.attr.elevation_xl);

    /**
     * Получить значение переменной в текущей теме в пикселях.
     */
    @Dimension
    fun getDimen(context: Context): Float = ThemeTokensProvider.getDimen(context, dimenAttrRes)

    /**
     * Получить значение переменной в текущей теме в целых пикселях.
     */
    @Dimension
    fun getDimenPx(context: Context): Int = ThemeTokensProvider.getDimenPx(context, dimenAttrRes)
}
