package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider

/**
 * Размеры шрифта: с учётом системного масштаба шрифта (scaleOn) и без него (scaleOff).
 */
enum class FontSize(
    @AttrRes private val scaleOnAttrRes: Int,
    @AttrRes private val scaleOffAttrRes: Int
) {
    X3S(R.attr.fontSize_3xs_scaleOn, R.attr.fontSize_3xs_scaleOff),
    X2S(R.attr.fontSize_2xs_scaleOn, R.attr.fontSize_2xs_scaleOff),
    XS(R.attr.fontSize_xs_scaleOn, R.attr.fontSize_xs_scaleOff),
    S(R.attr.fontSize_s_scaleOn, R.attr.fontSize_s_scaleOff),
    M(R.attr.fontSize_m_scaleOn, R.attr.fontSize_m_scaleOff),
    L(R.attr.fontSize_l_scaleOn, R.attr.fontSize_l_scaleOff),
    XL(R.attr.fontSize_xl_scaleOn, R.attr.fontSize_xl_scaleOff),
    X2L(R.attr.fontSize_2xl_scaleOn, R.attr.fontSize_2xl_scaleOff),
    X3L(R.attr.fontSize_3xl_scaleOn, R.attr.fontSize_3xl_scaleOff),
    X4L(R.attr.fontSize_4xl_scaleOn, R.attr.fontSize_4xl_scaleOff),
    X5L(R.attr.fontSize_5xl_scaleOn, R.attr.fontSize_5xl_scaleOff),
    X6L(R.attr.fontSize_6xl_scaleOn, R.attr.fontSize_6xl_scaleOff),
    X7L(R.attr.fontSize_7xl_scaleOn, R.attr.fontSize_7xl_scaleOff);

    /** Размер с учётом масштаба шрифта, в пикселях. */
    @Dimension
    fun getScaleOnDimen(context: Context): Float = ThemeTokensProvider.getDimen(context, scaleOnAttrRes)

    /** Размер с учётом масштаба шрифта, в целых пикселях. */
    @Dimension
    fun getScaleOnDimenPx(context: Context): Int = ThemeTokensProvider.getDimenPx(context, scaleOnAttrRes)

    /** Размер без учёта масштаба шрифта, в пикселях. */
    @Dimension
    fun getScaleOffDimen(context: Context): Float = ThemeTokensProvider.getDimen(context, scaleOffAttrRes)

    /** Размер без учёта масштаба шрифта, в целых пикселях. */
    @Dimension
    fun getScaleOffDimenPx(context: Context): Int = ThemeTokensProvider.getDimenPx(context, scaleOffAttrRes)
}
