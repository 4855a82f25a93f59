/*
 * Thirteen inline heights, from X7S to X3L, each implementing AbstractHeight by resolving one
 * theme dimension attribute through ThemeTokensProvider. getDimen returns fractional pixels and
 * getDimenPx returns rounded pixels, with 0 when the attribute cannot be resolved.
 */
package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider
import ru.gardetra.sbis.design.theme.models.AbstractHeight

/**
 * Высоты строчных элементов
 */
enum class InlineHeight(@AttrRes private val dimenAttrRes: Int) : AbstractHeight {

    /**
     * The declaration order is the ordinal order, running from the smallest to the largest name,
     * so inserting a constant shifts the ordinals of every constant after it.
     */
    X7S(R.attr.inlineHeight_7xs),
    X6S(R.attr.inlineHeight_6xs),
    X5S(R.attr.inlineHeight_5xs),
    X4S(R.attr.inlineHeight_4xs),
    X3S(R.attr.inlineHeight_3xs),
    X2S(R.attr.inlineHeight_2xs),
    XS(R.attr.inlineHeight_xs),
    S(R.attr.inlineHeight_s),
    M(R.attr.inlineHeight_m),
    L(R.attr.inlineHeight_l),
    XL(R.attr.inlineHeight_xl),
    X2L(R.attr.inlineHeight_2xl),
    X3L(R.attr.inlineHeight_3xl);

    /**
     * Получить значение переменной в текущей теме в пикселях.
     */
    @Dimension
    override fun getDimen(context: Context): Float = ThemeTokensProvider.getDimen(context, dimenAttrRes)

    /**
     * Получить значение переменной в текущей теме в целых пикселях.
     */
    @Dimension
    override fun getDimenPx(context: Context): Int = ThemeTokensProvider.getDimenPx(context, dimenAttrRes)
}
