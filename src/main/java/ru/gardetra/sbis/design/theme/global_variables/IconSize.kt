/*
 * Thirteen icon sizes, each reading two theme dimension attributes: a base size and a variant that
 * follows font scale. Each getter resolves its attribute through ThemeTokensProvider for the given
 * context, so values track the current theme and are cached there. The plain getters return
 * fractional pixels and the Px getters return rounded pixels. An unresolvable attribute yields 0.
 */
package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider

/**
 * Размеры иконок: без учёта масштаба шрифта и с ним (scaleOn).
 */
enum class IconSize(
    @AttrRes private val dimenAttrRes: Int,
    @AttrRes private val scaleOnAttrRes: Int
) {
    /**
     * The declaration order is the ordinal order, running from the smallest name to the largest.
     * ST sits between S and M, so inserting a constant shifts the ordinals of every constant after
     * it.
     */
    X2S(R.attr.iconSize_2xs, R.attr.iconSize_2xs_scaleOn),
    XS(R.attr.iconSize_xs, R.attr.iconSize_xs_scaleOn),
    S(R.attr.iconSize_s, R.attr.iconSize_s_scaleOn),
    ST(R.attr.iconSize_st, R.attr.iconSize_st_scaleOn),
    M(R.attr.iconSize_m, R.attr.iconSize_m_scaleOn),
    L(R.attr.iconSize_l, R.attr.iconSize_l_scaleOn),
    XL(R.attr.iconSize_xl, R.attr.iconSize_xl_scaleOn),
    X2L(R.attr.iconSize_2xl, R.attr.iconSize_2xl_scaleOn),
    X3L(R.attr.iconSize_3xl, R.attr.iconSize_3xl_scaleOn),
    X4L(R.attr.iconSize_4xl, R.attr.iconSize_4xl_scaleOn),
    X5L(R.attr.iconSize_5xl, R.attr.iconSize_5xl_scaleOn),
    X6L(R.attr.iconSize_6xl, R.attr.iconSize_6xl_scaleOn),
    X7L(R.attr.iconSize_7xl, R.attr.iconSize_7xl_scaleOn);

    /** Размер в пикселях. */
    @Dimension
    fun getDimen(context: Context): Float = ThemeTokensProvider.getDimen(context, dimenAttrRes)

    /** Размер в целых пикселях. */
    @Dimension
    fun getDimenPx(context: Context): Int = ThemeTokensProvider.getDimenPx(context, dimenAttrRes)

    /** Размер с учётом масштаба шрифта, в пикселях. */
    @Dimension
    fun getScaleOnDimen(context: Context): Float = ThemeTokensProvider.getDimen(context, scaleOnAttrRes)

    /** Размер с учётом масштаба шрифта, в целых пикселях. */
    @Dimension
    fun getScaleOnDimenPx(context: Context): Int = ThemeTokensProvider.getDimenPx(context, scaleOnAttrRes)
}
