package ru.gardetra.sbis.design.utils

/**
 * Форматирование чисел для отображения.
 */
object FormatUtils {

    private const val THOUSAND = 1000
    private const val MILLION = 1_000_000

    /** Счётчик кратко: 999, 1K, 12K, 1M. */
    @JvmStatic
    fun formatCount(count: Int): String = when {
        count < THOUSAND -> count.toString()
        count < MILLION -> "${count / THOUSAND}K"
        else -> "${count / MILLION}M"
    }
}
