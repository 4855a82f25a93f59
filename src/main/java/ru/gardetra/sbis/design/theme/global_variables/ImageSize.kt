package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider

/**
 * Размеры изображений
 */
enum class ImageSize(@AttrRes private val dimenAttrRes: Int) {

    S(R.attr.size_s_image),
    M(R.attr.size_m_image),
    L(R.attr.size_l_image);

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
