@file:JvmName("NumberFormatExt")

package ru.gardetra.sbis.common.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

private const val MINUTES_IN_HOUR = 60

/** Формат числа с разделителем разрядов пробелом и разделителем дробной части [decimalSeparator]. */
private fun decimalFormat(pattern: String, decimalSeparator: Char = '.') =
    DecimalFormat(
        pattern,
        DecimalFormatSymbols(Locale.ROOT).apply {
            groupingSeparator = ' '
            this.decimalSeparator = decimalSeparator
        }
    )

private fun Number.toBigDecimal(): BigDecimal = when (this) {
    is BigDecimal -> this
    is Double, is Float -> BigDecimal(toString())
    else -> BigDecimal(toLong())
}

/** Есть ли у числа дробная часть. */
fun Number.hasFraction(): Boolean = toBigDecimal().stripTrailingZeros().scale() > 0

/** Есть ли у числа дробная часть. */
val Number.hasFraction: Boolean
    get() = hasFraction()

/** Есть ли у числа, записанного строкой, дробная часть. */
fun String.hasFraction(): Boolean = toBigDecimalOrNull()?.hasFraction() ?: false

/** Целая часть числа с округлением вниз: 1234.99 -> "1 234". */
fun Number?.formatFloor(): String =
    decimalFormat("#,##0").format((this ?: 0).toBigDecimal().setScale(0, RoundingMode.FLOOR))

/** Число, округлённое до целого по правилам математики: 1234.5 -> "1 235". */
fun Number?.formatHalfUp(): String =
    decimalFormat("#,##0").format((this ?: 0).toBigDecimal().setScale(0, RoundingMode.HALF_UP))

/** Число с двумя знаками после точки: 1234.5 -> "1 234.50". */
fun Number?.formatWithDot(): String =
    decimalFormat("#,##0.00").format((this ?: 0).toBigDecimal().setScale(2, RoundingMode.HALF_UP))

/** Число с двумя знаками после точки, если у него есть дробная часть, иначе целое: 12.5 -> "12.50", 12.0 -> "12". */
fun Number?.formatWithDotIfHaveFraction(): String {
    val value = (this ?: 0).toBigDecimal()
    return if (value.hasFraction()) value.formatWithDot() else value.formatFloor()
}

/** Число со всеми знаками дробной части после точки, если она есть, иначе целое: 1.125 -> "1.125". */
fun Number?.formatWithDotIfHaveFractionFull(): String {
    val value = (this ?: 0).toBigDecimal().stripTrailingZeros()
    return if (value.hasFraction()) {
        decimalFormat("#,##0." + "0".repeat(value.scale())).format(value)
    } else {
        value.formatFloor()
    }
}

/** Цена с двумя знаками после точки, если у неё есть дробная часть, иначе только целая часть. */
fun Number?.formatWithDotAndWholePartPriceIfHaveFraction(): String = formatWithDotIfHaveFraction()

/** Дробная часть числа с точкой: 12.5 -> ".50"; для null - пустая строка. */
fun Double?.formatFractionWithDot(): String = this?.let {
    String.format(
        Locale.ROOT,
        "%.2f",
        abs(it).toBigDecimal().remainder(BigDecimal.ONE).setScale(2, RoundingMode.DOWN)
    ).replaceFirst("0.", ".")
} ?: ""

/** Число без дробной части, если её нет, иначе с двумя знаками после точки: 12.0 -> "12", 12.5 -> "12.50". */
@JvmName("formatFractionWithDotOf")
fun formatFractionWithDot(value: Double): String =
    if (value.hasFraction()) value.formatWithDot() else value.formatFloor()

/** [formatFractionWithDot] со знаком валюты [sign]: 12.5 -> "12.50 ₽". */
fun formatFractionWithDotAndSign(value: Double, sign: String): String =
    "${formatFractionWithDot(value)} $sign"

/** Денежная сумма: с копейками через запятую ([withKopecks]) или только рубли: 1234.5 -> "1 234,50". */
fun Number.formatMoney(withKopecks: Boolean = true): String =
    if (withKopecks) {
        decimalFormat("#,##0.00", ',').format(toBigDecimal().setScale(2, RoundingMode.HALF_UP))
    } else {
        decimalFormat("#,##0", ',').format(toBigDecimal().setScale(0, RoundingMode.HALF_UP))
    }

/** "+" для положительного числа, иначе пустая строка. */
fun Number.getSignIfPlus(): String = if (toBigDecimal().signum() > 0) "+" else ""

/** Длительность в минутах: 90 -> "1 ч 30 мин", 45 -> "45 мин", 120 -> "2 ч". */
fun Int.formatDuration(): String {
    val hours = this / MINUTES_IN_HOUR
    val minutes = this % MINUTES_IN_HOUR
    return listOfNotNull(
        hours.takeIf { it > 0 }?.let { "$it ч" },
        minutes.takeIf { it > 0 || hours == 0 }?.let { "$it мин" }
    ).joinToString(" ")
}

/** Денежная сумма [value] с копейками, как [Number.formatMoney]. */
fun formatMoney(value: Number): String = value.formatMoney()
