/*
 * Turns a DatePeriod into the text of a period filter row. It picks a range, an open start or end,
 * or a single date, depending on which bounds are set.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list.period

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.filter.R

/**
 * Период текстом для строки фильтра: "1 января 2024 – 31 января 2024", "с ...", "по ..." или один день.
 *
 * @param isShort даты числами ("01.01.24") вместо названия месяца.
 */
internal fun DatePeriod.longFormat(resourceProvider: ResourceProvider, isShort: Boolean): String {
    // The pattern follows the device locale, so month names follow it too; isShort prints day,
    // month and two-digit year as numbers.
    val format = SimpleDateFormat(if (isShort) "dd.MM.yy" else "d MMMM yyyy", Locale.getDefault())
    val from = startPeriod
    val to = endPeriod
    return when {
        from == null && to == null -> ""
        from == null -> resourceProvider.getString(R.string.design_filter_period_to, format.format(to!!.time))
        // When both bounds fall on the same calendar day, the date is printed once with no range;
        // only a missing end adds the "from" wording.
        to == null || from.isSameDay(to) -> {
            val date = format.format(from.time)
            if (to == null) resourceProvider.getString(R.string.design_filter_period_from, date) else date
        }
        else -> resourceProvider.getString(
            R.string.design_filter_period_range,
            format.format(from.time),
            format.format(to.time)
        )
    }
}

/**
 * Compares only the year and the day of year, so different times within one day still count as the
 * same day.
 */
private fun Calendar.isSameDay(other: Calendar): Boolean =
    get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
