package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider

/**
 * Радиусы скругления
 */
enum class BorderRadius(@AttrRes private val dimenAttrRes: Int) {

    X2S(R.attr.borderRadius_2xs),
    XS(R.attr.borderRadius_xs),
    S(R.attr.borderRadius_s),
    M(R.attr.borderRadius_m),
    L(R.attr.borderRadius_l),
    S_IMAGE(R.attr.borderRadius_s_image),
    M_IMAGE(R.attr.borderRadius_m_image);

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
