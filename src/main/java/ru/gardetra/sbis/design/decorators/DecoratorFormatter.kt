/*
 * Holds the number and money settings as mutable properties and turns a Number into a Spannable.
 * format scales the value to precision as a BigDecimal, splits it into integer and fraction, and
 * groups the digits. It then spans size and color onto each part, adds the currency sign and can
 * put a style over the whole text. Each decorator owns one instance, changes it through its config
 * lambda and calls format again.
 */
package ru.gardetra.sbis.design.decorators

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import java.math.BigDecimal
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorConfigApi
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorCurrency
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.decorators.number.RoundMode
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Настройки и форматирование числа для [NumberDecorator] и [MoneyDecorator]:
 * "1 234,50" с размерами и цветами целой и дробной частей и знаком валюты.
 */
internal class DecoratorFormatter : MoneyDecoratorConfigApi {
    override var fontSize: NumberDecoratorFontSize = NumberDecoratorFontSize.Defaults.M
    override var fontColorStyle = NumberDecoratorFontColorStyle(FontColorStyle.Defaults.DEFAULT)
    override var fontWeight: FontWeight = FontWeight.DEFAULT
    override var precision: UByte = 2u
    override var roundMode: RoundMode = RoundMode.ROUND
    override var useGrouping: Boolean = true
    override var showEmptyDecimals: Boolean = true
    override var currency: MoneyDecoratorCurrency? = null
    override var currencyPosition: HorizontalPosition = HorizontalPosition.RIGHT
    override var currencySize: FontSize? = null
    override var currencyStyle: FontColorStyle? = null

    fun format(context: Context, value: Number): Spannable {
        // Double and Float go through toString, so 0.1 stays 0.1 and not its binary expansion.
        // With precision 2, 1234.567 becomes 1234.57 under ROUND and 1234.56 under TRUNCATE.
        val number = when (value) {
            is BigDecimal -> value
            is Double, is Float -> BigDecimal(value.toString())
            else -> BigDecimal(value.toLong())
        }.setScale(precision.toInt(), roundMode.roundingMode)
        // The absolute value is used, so the minus sign is added separately and never grouped.
        val digits = number.abs().toPlainString()
        val integer = digits.substringBefore('.')
        // With precision 0 there is no dot, so the fraction is empty. With showEmptyDecimals off,
        // 100.00 gives 100.
        val fraction = digits.substringAfter('.', "")
            .takeIf { showEmptyDecimals || it.any { digit -> digit != '0' } }
            .orEmpty()

        val builder = SpannableStringBuilder()
        if (number.signum() < 0) builder.append('-')
        // "1234567" reversed is "7654321", which chunks into "765 432 1" and reverses to "1 234
        // 567".
        builder.append(if (useGrouping) integer.reversed().chunked(3).joinToString(" ").reversed() else integer)
        // The integer span starts at 0, so it also covers the minus sign.
        builder.setPart(0, fontSize.getIntegerSize(context), fontColorStyle.content.getColor(context))

        if (fraction.isNotEmpty()) {
            val start = builder.length
            builder.append(',').append(fraction)
            builder.setPart(start, fontSize.getFractionSize(context), fontColorStyle.fraction.getColor(context))
        }

        currency?.let {
            // Without its own size or style, the currency sign takes the fraction's size and
            // color.
            val sizePx = currencySize?.getScaleOnDimenPx(context) ?: fontSize.getFractionSize(context)
            val color = (currencyStyle ?: fontColorStyle.fraction).getColor(context)
            if (currencyPosition == HorizontalPosition.LEFT) {
                // The insert at 0 shifts the spans already set, and only the sign and its space
                // get the currency spans.
                builder.insert(0, "${it.char} ")
                builder.setSpans(0, 2, sizePx, color)
            } else {
                val start = builder.length
                builder.append(' ').append(it.char)
                builder.setSpans(start, builder.length, sizePx, color)
            }
        }
        // Only BOLD adds a style, and it covers the whole text, currency included.
        if (fontWeight != FontWeight.DEFAULT) {
            builder.setSpan(StyleSpan(fontWeight.typefaceStyle), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    private fun SpannableStringBuilder.setPart(start: Int, sizePx: Int, color: Int) =
        setSpans(start, length, sizePx, color)

    private fun SpannableStringBuilder.setSpans(start: Int, end: Int, sizePx: Int, color: Int) {
        setSpan(AbsoluteSizeSpan(sizePx), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
