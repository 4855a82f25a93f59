package ru.gardetra.sbis.design.selection.ui.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Формат счётчика элемента списка выбора.
 */
enum class CounterFormat {

    /** Число как есть. */
    DEFAULT,

    /** Число с разделением тысяч пробелом: 12 345. */
    THOUSANDS_DECIMAL_FORMAT;

    /** Текст счётчика [count]. */
    fun format(count: Int): String = when (this) {
        DEFAULT -> count.toString()
        THOUSANDS_DECIMAL_FORMAT -> DecimalFormat("#,###", DecimalFormatSymbols().apply { groupingSeparator = ' ' })
            .format(count)
    }
}
