package ru.gardetra.sbis.design.decorators.number

import android.content.Context
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Размеры шрифта целой и дробной частей числа.
 */
sealed interface NumberDecoratorFontSize {

    /** Размер целой части в пикселях. */
    fun getIntegerSize(context: Context): Int

    /** Размер дробной части в пикселях. */
    fun getFractionSize(context: Context): Int

    /** Стандартные размеры: дробная часть на шаг меньше целой. */
    enum class Defaults(private val integer: FontSize, private val fraction: FontSize) : NumberDecoratorFontSize {
        XS(FontSize.XS, FontSize.XS),
        S(FontSize.S, FontSize.XS),
        M(FontSize.M, FontSize.S),
        L(FontSize.L, FontSize.M),
        XL(FontSize.XL, FontSize.L),
        X2L(FontSize.X2L, FontSize.XL),
        X3L(FontSize.X3L, FontSize.X2L),
        X4L(FontSize.X4L, FontSize.X3L),
        X5L(FontSize.X5L, FontSize.X4L),
        X6L(FontSize.X6L, FontSize.X5L),
        X7L(FontSize.X7L, FontSize.X6L);

        override fun getIntegerSize(context: Context): Int = integer.getScaleOnDimenPx(context)

        override fun getFractionSize(context: Context): Int = fraction.getScaleOnDimenPx(context)
    }

    /** Свои размеры целой [integer] и дробной [fraction] частей. */
    data class Custom(val integer: SbisDimen, val fraction: SbisDimen) : NumberDecoratorFontSize {
        override fun getIntegerSize(context: Context): Int = integer.getDimenPx(context)

        override fun getFractionSize(context: Context): Int = fraction.getDimenPx(context)
    }
}
