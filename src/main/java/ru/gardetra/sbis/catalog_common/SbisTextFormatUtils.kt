package ru.gardetra.sbis.catalog_common

import android.content.Context
import android.widget.TextView
import ru.gardetra.sbis.design.decorators.NumberDecorator

/**
 * Форматирование сумм и чисел каталога через декоратор чисел.
 */
object SbisTextFormatUtils {

    private const val SUM_FRACTION_DIGITS = 2

    /** Сумма с двумя знаками после запятой, как строка для поля ввода. */
    fun formatSum(context: Context, numValue: Double): String =
        format(context, numValue, SbisTextFormatDigitsMapper(null, null, context, SUM_FRACTION_DIGITS, true))
            .toString()

    /**
     * Сумма с двумя знаками после запятой в размере текста [view]; при [selectedTextStyle] и в его цвете.
     */
    fun formatSum(view: TextView, numValue: Double, selectedTextStyle: Boolean = true): CharSequence =
        format(
            view.context,
            numValue,
            SbisTextFormatDigitsMapper(
                view.textSize.toInt(),
                view.currentTextColor.takeIf { selectedTextStyle },
                view.context,
                SUM_FRACTION_DIGITS,
                true
            )
        )

    /** Сумма с двумя знаками после запятой в размере текста [fontSizePx] и цвете текста [view]. */
    fun formatSum(view: TextView, numValue: Double, fontSizePx: Int): CharSequence =
        format(
            view.context,
            numValue,
            SbisTextFormatDigitsMapper(fontSizePx, view.currentTextColor, view.context, SUM_FRACTION_DIGITS, true)
        )

    /**
     * Число с [digit] знаками после запятой в размере и цвете текста [resultView].
     */
    fun formatDigits(
        resultView: TextView,
        numValue: Double,
        digit: Int,
        isGroupingEnabled: Boolean
    ): CharSequence {
        val mapper = SbisTextFormatDigitsMapper(
            resultView.textSize.toInt(),
            resultView.currentTextColor,
            resultView.context,
            digit,
            false
        )
        return NumberDecorator(resultView.context, numValue) {
            mapper(this)
            useGrouping = isGroupingEnabled
        }.formattedValue
    }

    private fun format(context: Context, numValue: Double, mapper: SbisTextFormatDigitsMapper): CharSequence =
        NumberDecorator(context, numValue) { mapper(this) }.formattedValue
}
