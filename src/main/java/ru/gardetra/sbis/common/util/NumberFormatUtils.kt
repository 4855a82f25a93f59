package ru.gardetra.sbis.common.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Форматы чисел.
 */
object NumberFormatUtils {

    /** Формат цены: разряды через пробел, до двух знаков после запятой. */
    @JvmStatic
    val priceFormat: DecimalFormat
        get() = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.getDefault()).apply {
            groupingSeparator = ' '
            decimalSeparator = ','
        })
}
