package ru.gardetra.sbis.design.selection.ui.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Формат счётчика элемента списка выбора.
 */
enum class CounterFormat {

    /** Разряды тысяч разделяются пробелом: 12 345. */
    THOUSANDS_DECIMAL_FORMAT;

    /** Строка счётчика [count]. */
    fun format(count: Int): String =
        DecimalFormat("#,###", DecimalFormatSymbols().apply { groupingSeparator = ' ' }).format(count)
}
