package ru.gardetra.sbis.design.filter.decl.model

import java.util.Calendar

import org.apache.commons.lang3.time.DateUtils

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.filter.decl.R

/**
 * Перечисление именованных периодов времени. По умолчанию начало этих периодов - текущий день.
 */
enum class SbisFilterNamedDate(internal val title: SbisFilterStringProvider) {
    TODAY(SbisFilterStringProvider.Res(R.string.design_filter_named_date_today)) {
        /**
         * Текущий момент.
         */
        override val endPeriod: Calendar
            get() = Calendar.getInstance()
    },
    WEEK(SbisFilterStringProvider.Res(R.string.design_filter_named_date_week)) {
        /**
         * Воскресенье текущей недели.
         */
        override val endPeriod: Calendar
            get() = Calendar.getInstance().apply {
                firstDayOfWeek = Calendar.MONDAY
                set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            }
    },
    MONTH(SbisFilterStringProvider.Res(R.string.design_filter_named_date_month)) {
        /**
         * Последний день текущего месяца.
         */
        override val endPeriod: Calendar
            get() = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            }
    },
    QUARTER(SbisFilterStringProvider.Res(R.string.design_filter_named_date_quarter)) {
        /**
         * Последний день текущего квартала.
         */
        override val endPeriod: Calendar
            get() = Calendar.getInstance().apply {
                val month = get(Calendar.MONTH)
                // Integer division rounds down to the quarter's first month, counted from zero:
                // May (4) gives 3 (April), plus 2 gives June (5), whose last day is 30.
                val firstMonthInQuarter = month / 3 * 3
                // Сброс дня, чтобы смена месяца не перескочила на следующий месяц.
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.MONTH, firstMonthInQuarter + 2)
                set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            }
    },
    YEAR(SbisFilterStringProvider.Res(R.string.design_filter_named_date_year)) {
        /**
         * Последний день текущего года.
         */
        override val endPeriod: Calendar
            get() = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_YEAR, getActualMaximum(Calendar.DAY_OF_YEAR))
            }
    };

    /**
     * Получить конец периода в зависимости от [SbisFilterNamedDate], сам период всегда длится с начала текущих суток
     * до [endPeriod].
     * @see Calendar
     */
    internal abstract val endPeriod: Calendar

    companion object {

        /**
         * Получить [SbisFilterNamedDate] на базе [datePeriod], если [SbisFilterNamedDate] не удалось подобрать, результатом
         * будет `null`.
         */
        fun valueOf(datePeriod: DatePeriod): SbisFilterNamedDate? {
            // Only the end date is matched; the start of the period is not compared.
            val periodTo = datePeriod.calendarTo

            // The first match wins, so when ends coincide, e.g. the last day of June, the shorter
            // period (MONTH before QUARTER) is returned. isSameDay ignores the time of day.
            return when {
                // Each read of endPeriod builds a new Calendar from the current moment.
                DateUtils.isSameDay(periodTo, TODAY.endPeriod) -> TODAY
                DateUtils.isSameDay(periodTo, WEEK.endPeriod) -> WEEK
                DateUtils.isSameDay(periodTo, MONTH.endPeriod) -> MONTH
                DateUtils.isSameDay(periodTo, QUARTER.endPeriod) -> QUARTER
                DateUtils.isSameDay(periodTo, YEAR.endPeriod) -> YEAR
                else -> null
            }
        }
    }
}
