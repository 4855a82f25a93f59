/*
 * Computes the bounds and label of a one-calendar-year period for the many-years strategy, using
 * the shared date list at the current index. Without limits, the bounds stretch the selected date
 * to the first and last instant of its year, and the label is just the year number. limitFrom and
 * limitTo return a limit date only when it falls in that same year and is not the year's first or
 * last day; otherwise they return null.
 */
package ru.gardetra.showcase.appcommon.helper.purchaseperiod.periodhelper

import java.util.Calendar
import java.util.Date

import org.joda.time.LocalDateTime

import ru.obnera.models.model.PeriodLimits
import ru.obnera.models.model.PeriodStrategy
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.getDayOfMonth
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.getMonth
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.getYear

internal class YearsPeriodHelper(
    dates: List<Date>,
    currentDatesIndex: Int,
    originalIndex: Int,
    limits: PeriodLimits? = null
) : AbstractMultiPeriodHelper(dates, currentDatesIndex, originalIndex, limits) {

    override val strategy: PeriodStrategy = PeriodStrategy.MANY_YEARS

    /**
     * Month must be maxed before day because the day maximum depends on the month: 10 Feb 2021
     * becomes 10 Dec, then 31 Dec, then 23:59:59.999.
     */
    private fun Date.maxMonthAndDayAndTime() =
        LocalDateTime(this)
            .monthOfYear().withMaximumValue()
            .dayOfMonth().withMaximumValue()
            .millisOfDay().withMaximumValue()
            .toDate()

    /**
     * Same order as above, giving 1 Jan of the same year at 00:00:00.000.
     */
    private fun Date.minMonthAndDayAndTime() =
        LocalDateTime(this)
            .monthOfYear().withMinimumValue()
            .dayOfMonth().withMinimumValue()
            .millisOfDay().withMinimumValue()
            .toDate()

    override val fromDateWithoutLimit: Date
        get() = dates[currentDatesIndex].minMonthAndDayAndTime()

    override val periodTextWithoutLimits: String
        get() = dates[currentDatesIndex]
            .toCalendar()
            .getYear()
            .toString()

    override val toDateWithoutLimit: Date
        get() = dates[currentDatesIndex].maxMonthAndDayAndTime()

    /**
     * Returns the lower limit only for the limit's own year and only when that limit is not 1 Jan.
     * For example, min 15 Mar 2021 gives 15 Mar 2021 for a 2021 date, while min 1 Jan 2021 gives
     * null.
     */
    override fun limitFrom(index: Int): Date? {
        val dateYear = dates[index].toCalendar().getYear()
        // Throws NullPointerException when the helper was built without limits, so both limit
        // methods require non-null limits.
        limits!!
        return if (dateYear == limits.min.getYear() &&
            (limits.min.getMonth() != Calendar.JANUARY ||
                    limits.min.getMonth() == Calendar.JANUARY && limits.min.getDayOfMonth() != 1)
        ) {
            limits.min.time
        } else null
    }

    /**
     * Mirrors limitFrom for the upper limit: any max other than 31 Dec in the date's year is
     * returned, so max 30 Jun 2022 gives 30 Jun 2022 for a 2022 date.
     */
    override fun limitTo(index: Int): Date? {
        val dateYear = dates[index].toCalendar().getYear()
        limits!!
        return if (dateYear == limits.max.getYear() &&
            (limits.max.getMonth() != Calendar.DECEMBER ||
                    limits.max.getMonth() == Calendar.DECEMBER && limits.max.getDayOfMonth() != 31)
        ) {
            limits.max.time
        } else null

    }
}
