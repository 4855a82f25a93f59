package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider

/**
 * Толщина границ
 */
enum class BorderThickness(@AttrRes private val dimenAttrRes: Int) {

    S(R.attr.borderThickness_s),
    M(R.attr.borderThickness_m),
    L(R.attr.borderThickness_l);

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
