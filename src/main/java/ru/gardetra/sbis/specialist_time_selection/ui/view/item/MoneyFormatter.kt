/*
 * Formats a Double as money text, with a space between groups of three digits, a dot before the
 * fraction and a fixed number of fraction digits. It can then color and size the whole-number part
 * and the fraction separately as spans. The public method always calls the private formatter with
 * the fraction enabled, so it always asks for two digits.
 */
package ru.gardetra.sbis.specialist_time_selection.ui.view.item

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
Конвертация числа в строку с поддержкой слитного форматирования основной и дробной части,
а так же пробелом в качестве группы.
 */

@Suppress("DEPRECATION")
class MoneyFormatter {
    /**
     * Both format fields are reused by every call, and formatMoney sets their separators, grouping
     * and digit limits again before each format.
     */
    private val decimalFormat = DecimalFormat()
    private val pointSymbols = DecimalFormatSymbols()

    private fun formatMoney(
        money: Double,
        withFractionalPart: Boolean = true,
        maxFractionDigits: Int = 2
    ): String {
        pointSymbols.groupingSeparator = ' '
        pointSymbols.decimalSeparator = '.'
        decimalFormat.isGroupingUsed = true
        decimalFormat.groupingSize = 3
        decimalFormat.decimalFormatSymbols = pointSymbols
        // Minimum and maximum are equal, so the fraction always has exactly that many digits:
        // 1234.5 becomes "1 234.50". With the fraction disabled, no dot is written.
        decimalFormat.maximumFractionDigits = if (withFractionalPart) maxFractionDigits else 0
        decimalFormat.minimumFractionDigits = if (withFractionalPart) maxFractionDigits else 0
        return decimalFormat.format(money)
    }

    fun formatMoneyWithColors(
        sum: Double,
        @ColorInt mainColor: Int? = null,
        mainTextSize: Int? = null,
        @ColorInt suffixColor: Int? = null,
        suffixTextSize: Int? = null
    ): Spannable {
        val result = formatMoney(sum)
        return SpannableStringBuilder(result).apply {
            // Grouping uses a space, so the only dot is the decimal separator. For "1 234.50" the
            // index is 5, the main spans cover "1 234" and the suffix spans cover ".50", dot
            // included.
            val index = lastIndexOf(".")
            // A result without a dot is returned as plain text with no spans.
            if (index == -1) return@apply
            mainColor?.let { setSpan(ForegroundColorSpan(it), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            suffixColor?.let {
                setSpan(ForegroundColorSpan(it), index, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mainTextSize?.let {
                // AbsoluteSizeSpan with a single int takes the size in pixels.
                setSpan(AbsoluteSizeSpan(it), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            suffixTextSize?.let {
                setSpan(AbsoluteSizeSpan(it), index, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

}
