package ru.gardetra.sbis.commonstorekeeper.presentation.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Форматирование чисел для списков и карточек: разряды через пробел, дробная часть через точку.
 */
object TextFormatUtils {

    private val symbols = DecimalFormatSymbols().apply {
        groupingSeparator = ' '
        decimalSeparator = '.'
    }

    /** Сумма: две цифры после точки, например "1 234.50". */
    fun formatSum(value: Double): String = DecimalFormat("#,##0.00", symbols).format(value)

    /** Количество в списке: до трёх цифр после точки, без лишних нулей, например "1 234.5". */
    fun formattingCountInList(value: Double): String = DecimalFormat("#,##0.###", symbols).format(value)

    /**
     * Число без лишних нулей, например "0.5"; null, если числа нет или оно не конечно.
     */
    fun formatDigits(value: Number?): String? {
        val number = value?.toDouble() ?: return null
        if (number.isNaN() || number.isInfinite()) return null
        return DecimalFormat("0.###", symbols).format(number)
    }
}
