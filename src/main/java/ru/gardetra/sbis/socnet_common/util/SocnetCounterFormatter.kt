package ru.gardetra.sbis.socnet_common.util

import android.content.Context
import ru.gardetra.sbis.socnet_common.R

/**
 * Форматирует счётчики соцсети: до десяти тысяч числом, дальше в тысячах и миллионах.
 */
class SocnetCounterFormatter(private val context: Context) {

    /**
     * Счётчик [count]; ноль и меньше дают пустую строку.
     */
    fun format(count: Int): String = if (count > 0) formatNotEmpty(count) else ""

    /**
     * Счётчик [count], в том числе нулевой.
     */
    fun formatNotEmpty(count: Int): String = when {
        count < THOUSANDS_FROM -> count.toString()
        count < MILLION -> context.getString(R.string.socnet_common_counter_thousands, count / THOUSAND)
        else -> context.getString(R.string.socnet_common_counter_millions, count / MILLION)
    }

    private companion object {
        const val THOUSAND = 1_000
        const val THOUSANDS_FROM = 10_000
        const val MILLION = 1_000_000
    }
}
