/*
 * Builds a PeriodHelperData from given dates, a current index, a strategy and limits, then fills
 * gaps in its month and year lists so each list is continuous. While filling, it shifts the
 * current and original indices so they still point at the same date. When asked, it then
 * re-derives the strategy from the stored start and end dates. updateOnPeriodChanged classifies a
 * from/to range as a whole listed year, a whole listed month or a free period, and stores it.
 * getHelper turns the data into the helper that matches its strategy.
 */
package ru.gardetra.showcase.appcommon.helper.purchaseperiod

import java.util.Calendar
import java.util.Date
import ru.obnera.models.model.PeriodHelperData
import ru.obnera.models.model.PeriodHelperDates
import ru.obnera.models.model.PeriodLimits
import ru.obnera.models.model.PeriodStrategy
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.periodhelper.MonthsPeriodHelper
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.periodhelper.PeriodHelper
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.periodhelper.SimplePeriodHelper
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.periodhelper.YearsPeriodHelper

object PeriodHelperDataAdapter {

    /**
     * Entry point that turns the strategy enum into the two flags the private overload expects; a
     * caller passing PERIOD never reaches the years branch.
     */
    fun getNormalizePeriodHelperData(
        periodHelperDates: PeriodHelperDates,
        currentIndex: Int,
        periodStrategy: PeriodStrategy,
        periodPickerLimits: PeriodLimits,
        autoChangeStrategy: Boolean = false
    ): PeriodHelperData {
        return getNormalizePeriodHelperData(
            periodHelperDates = periodHelperDates,
            currentMonthIndex = currentIndex,
            useLikePeriod = periodStrategy == PeriodStrategy.PERIOD,
            useLikeYears = periodStrategy == PeriodStrategy.MANY_YEARS,
            autoChangeStrategy = autoChangeStrategy,
            limits = periodPickerLimits
        )
    }

    /**
     * Mutates data in place; the returned reference is dropped because it is the same object.
     */
    internal fun updateOnPeriodChanged(
        data: PeriodHelperData,
        from: Date,
        to: Date
    ) {
        data.updateOnPeriodChanged(from, to)
    }

    private fun getNormalizePeriodHelperData(
        periodHelperDates: PeriodHelperDates,
        currentMonthIndex: Int = 0,
        useLikePeriod: Boolean = false,
        useLikeYears: Boolean = false,
        limits: PeriodLimits,
        autoChangeStrategy: Boolean = false
    ): PeriodHelperData {
        // PERIOD takes precedence over MANY_YEARS, and anything else falls back to MANY_MONTHS.
        val actualStrategy = when {
            useLikePeriod -> PeriodStrategy.PERIOD
            useLikeYears -> PeriodStrategy.MANY_YEARS
            else -> PeriodStrategy.MANY_MONTHS
        }
        // originalIndex starts equal to the current index; normalize may shift both by the same
        // amount.
        return PeriodHelperData(
            periodHelperDates = periodHelperDates,
            currentDatesIndex = currentMonthIndex,
            originalIndex = currentMonthIndex,
            periodStrategy = actualStrategy,
            periodLimits = limits
        )
            .normalize()
            .let { initial ->
                if (!autoChangeStrategy) return@let initial

                // The strategy is switched only when both ends of the period are set; otherwise
                // the normalized data is returned unchanged. The !! calls are needed because these
                // are mutable properties that Kotlin cannot smart-cast.
                periodHelperDates.run {
                    if (startPeriod != null && endPeriod != null) {
                        return@let initial.updateOnPeriodChanged(
                            from = startPeriod!!,
                            to = endPeriod!!
                        )
                    }
                }

                return@let initial
            }
    }

    /**
     * We usually need to call this function then PeriodHelperData has actual values, e.g. right after creation
     */
    private fun PeriodHelperData.normalize(): PeriodHelperData {
        // Months are filled before years. Each pass shifts the indices only when its strategy
        // equals periodStrategy, so at most one pass moves them.
        return apply {
            addEmptyDates(PeriodStrategy.MANY_MONTHS, PeriodHelperDataAdapter::getMonthToAddBetween)
            addEmptyDates(PeriodStrategy.MANY_YEARS, PeriodHelperDataAdapter::getYearsToAddBetween)
        }
    }

    private fun PeriodHelperData.updateOnPeriodChanged(
        from: Date,
        to: Date
    ): PeriodHelperData {
        // The strategy is decided before the index, because the index is looked up in the list for
        // that strategy and is -1 for PERIOD.
        val actualStrategy = getActualStrategyOnPeriodSelected(
            periodHelperData = this,
            from = from.toCalendar(),
            to = to.toCalendar()
        )
        periodStrategy = actualStrategy
        currentDatesIndex = getActualDatesIndex(
            periodHelperData = this,
            actualStrategy = actualStrategy,
            date = from
        )
        periodHelperDates.apply {
            startPeriod = from
            endPeriod = to
        }

        return this
    }

    /**
     * Example with months [Jan, Apr, May], current index 2 and strategy MANY_MONTHS. Feb and Mar
     * are inserted after Jan, and both indices grow by 2, so the current index 4 still points at
     * May.
     */
    private fun PeriodHelperData.addEmptyDates(
        strategy: PeriodStrategy,
        getDatesToAddBetween: (Date, Date) -> List<Date>
    ) {
        // Throws IllegalArgumentException for PERIOD, which has no date list to fill.
        require(strategy != PeriodStrategy.PERIOD)
        // Captured once, so the comparison uses positions in the unfilled list even after
        // currentDatesIndex has been increased.
        val currentIndex = currentDatesIndex
        val modifiedDates = mutableListOf<Date>()
        var isReachedCurrent = false
        val dates = periodHelperDates.run {
            if (strategy == PeriodStrategy.MANY_MONTHS) months else years
        }
        dates.forEachIndexed { index, date ->
            if (index == currentIndex) {
                // Set before the gap after the current date is added, so gaps from the current
                // date onward never shift the index. If the index is outside the list, every gap
                // shifts it.
                isReachedCurrent = true
            }
            modifiedDates.add(date)

            if (index == dates.lastIndex) {
                // do not add anything after the last date
                return@forEachIndexed
            }

            val datesBetween = getDatesToAddBetween(date, dates[index + 1])
            modifiedDates.addAll(datesBetween)

            if (isReachedCurrent) {
                return@forEachIndexed
            }

            if (strategy == periodStrategy) {
                // увеличиваем currentDatesIndex если есть пропущенные даты и
                // стратегия для которой они пропущены совпадает с актуальной
                // В противном случае все ок, тк индекс не сдвинется
                currentDatesIndex += datesBetween.size
                originalIndex += datesBetween.size
            }
        }

        periodHelperDates.run {
            // The filled copy replaces the list only after the loop, so the loop reads the
            // original dates throughout.
            if (strategy == PeriodStrategy.MANY_MONTHS) months = modifiedDates else years = modifiedDates
        }
    }

    private fun getDatesToAddBetween(
        first: Date,
        second: Date,
        range: (Calendar, Calendar) -> Iterable<Calendar>
    ): List<Date> {
        // Removes the first and last elements of the range and keeps the rest. The range must have
        // at least two elements, or removeAt throws IndexOutOfBoundsException.
        return range(
            first.toCalendar(),
            second.toCalendar()
        )
            .toMutableList()
            .also {
                it.removeAt(0)
                it.removeAt(it.lastIndex)
            }
            .map { it.time }
    }

    private fun getMonthToAddBetween(first: Date, second: Date): List<Date> =
        getDatesToAddBetween(first, second) { f, s -> f.monthRangeTo(s) }

    private fun getYearsToAddBetween(first: Date, second: Date): List<Date> =
        getDatesToAddBetween(first, second) { f, s -> f.yearRangeTo(s) }

    /**
     * PERIOD needs both startPeriod and endPeriod set, or the !! calls throw. The month and year
     * helpers get limits built from those dates when both exist.
     */
    internal fun getHelper(periodHelperData: PeriodHelperData): PeriodHelper {
        return when (periodHelperData.periodStrategy) {
            PeriodStrategy.PERIOD ->
                SimplePeriodHelper(
                    periodHelperData.periodHelperDates.startPeriod!!,
                    periodHelperData.periodHelperDates.endPeriod!!
                )
            PeriodStrategy.MANY_MONTHS -> MonthsPeriodHelper(
                dates = periodHelperData.periodHelperDates.months,
                currentDatesIndex = periodHelperData.currentDatesIndex,
                originalIndex = periodHelperData.originalIndex,
                limits = getDateLimits(periodHelperData)
            )
            PeriodStrategy.MANY_YEARS -> YearsPeriodHelper(
                dates = periodHelperData.periodHelperDates.years,
                currentDatesIndex = periodHelperData.currentDatesIndex,
                originalIndex = periodHelperData.originalIndex,
                limits = getDateLimits(periodHelperData)
            )
        }
    }

    private fun getDateLimits(helperData: PeriodHelperData): PeriodLimits? {
        return helperData.periodHelperDates.run {
            if (startPeriod != null && endPeriod != null) {
                PeriodLimits(startPeriod!!.toCalendar(), endPeriod!!.toCalendar())
            } else null
        }
    }

    /**
     * Returns -1 for PERIOD or when no list entry matches the date's month or year.
     */
    private fun getActualDatesIndex(
        periodHelperData: PeriodHelperData,
        actualStrategy: PeriodStrategy,
        date: Date
    ): Int {
        return when (actualStrategy) {
            PeriodStrategy.MANY_MONTHS -> periodHelperData.periodHelperDates.indexOfMonth(date)
            PeriodStrategy.MANY_YEARS -> periodHelperData.periodHelperDates.indexOfYear(date)
            else -> -1
        }
    }

    /**
     * Example: 1 Jan to 31 Dec of one year gives MANY_YEARS if that year is listed. A span of
     * several whole years, or an unlisted year, returns PERIOD at once without the month check. 1
     * Feb to 28 Feb of a non-leap year matches getActualMaximum and gives MANY_MONTHS if that
     * month is listed.
     */
    private fun getActualStrategyOnPeriodSelected(
        periodHelperData: PeriodHelperData,
        from: Calendar,
        to: Calendar
    ): PeriodStrategy {

        val fromYear = from.year
        val fromMonth = from.month
        val fromDayOfMonth = from.dayOfMonth
        val toYear = to.year
        val toMonth = to.month
        val toDayOfMonth = to.dayOfMonth

        var actualStrategy: PeriodStrategy = PeriodStrategy.PERIOD

        // checking of year period
        val isEvenlySelectedYearPeriod =
            fromMonth == Calendar.JANUARY && fromDayOfMonth == 1
                && toMonth == Calendar.DECEMBER && toDayOfMonth == 31
        // A whole-year span always returns here, so it can never be classified as a month.
        if (isEvenlySelectedYearPeriod) {
            if (fromYear == toYear) {
                // provided period is exactly one year
                val currentYear =
                    periodHelperData.periodHelperDates.indexOfYear(from.time) != -1
                if (currentYear) {
                    actualStrategy = PeriodStrategy.MANY_YEARS
                }
            }
            return actualStrategy
        }

        // checking of months period
        val isEvenlySelectedMonthPeriod =
            fromDayOfMonth == 1 && toDayOfMonth == to.getActualMaximum(
                Calendar.DAY_OF_MONTH
            )
                && fromMonth == toMonth && fromYear == toYear
        if (isEvenlySelectedMonthPeriod) {
            val currentMonth =
                periodHelperData.periodHelperDates.indexOfMonth(from.time) != -1
            if (currentMonth) {
                actualStrategy = PeriodStrategy.MANY_MONTHS
            }
        }

        return actualStrategy
    }
}

/**
 * indexOfFirst yields -1 when no month matches, which callers treat as "not listed".
 */
private fun PeriodHelperDates.indexOfMonth(date: Date) = months.indexOfFirst { BaseDateUtils.isSameMonth(date, it) }
private fun PeriodHelperDates.indexOfYear(date: Date) = years.indexOfFirst { date.isSameYear(it) }
/**
 * Compares era and year on two default-zone calendars, so dates in different eras with the same
 * year number do not match.
 */
private fun Date.isSameYear(other: Date) = Calendar.getInstance().let { first ->
    first.time = this
    Calendar.getInstance().let { second ->
        second.time = other
        first.get(Calendar.ERA) == second.get(Calendar.ERA) &&
            first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
    }
}
