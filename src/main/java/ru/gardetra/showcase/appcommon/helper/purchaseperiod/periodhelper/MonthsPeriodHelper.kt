package ru.gardetra.showcase.appcommon.helper.purchaseperiod.periodhelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.obnera.models.model.PeriodLimits
import ru.obnera.models.model.PeriodStrategy
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.getMonth
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.getYear
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.maxDayAndTime
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.minDayAndTime

/**
 * Период из списка месяцев: текущий месяц целиком или его часть внутри границ.
 */
internal class MonthsPeriodHelper(
    dates: List<Date>,
    currentDatesIndex: Int,
    originalIndex: Int,
    limits: PeriodLimits? = null
) : AbstractMultiPeriodHelper(dates, currentDatesIndex, originalIndex, limits) {

    override val strategy: PeriodStrategy = PeriodStrategy.MANY_MONTHS

    /** 2023-07-15 даёт 2023-07-01 00:00:00.000. */
    override val fromDateWithoutLimit: Date
        get() = dates[currentDatesIndex].minDayAndTime()

    /** 2023-02-10 даёт 2023-02-28 23:59:59.999. */
    override val toDateWithoutLimit: Date
        get() = dates[currentDatesIndex].maxDayAndTime()

    /** Название месяца с годом, например "Июль 2023". */
    override val periodTextWithoutLimits: String
        get() = SimpleDateFormat("LLLL yyyy", Locale.getDefault())
            .format(dates[currentDatesIndex])
            .replaceFirstChar { it.titlecase(Locale.getDefault()) }

    override fun limitFrom(index: Int): Date? {
        val date = dates[index].toCalendar()
        val min = limits!!.min
        // Нижняя граница действует, только если она в этом месяце и не первое число.
        return if (date.getYear() == min.getYear() && date.getMonth() == min.getMonth() &&
            min.get(Calendar.DAY_OF_MONTH) != 1
        ) {
            min.time
        } else null
    }

    override fun limitTo(index: Int): Date? {
        val date = dates[index].toCalendar()
        val max = limits!!.max
        // Верхняя граница действует, только если она в этом месяце и не последнее число.
        return if (date.getYear() == max.getYear() && date.getMonth() == max.getMonth() &&
            max.get(Calendar.DAY_OF_MONTH) != max.getActualMaximum(Calendar.DAY_OF_MONTH)
        ) {
            max.time
        } else null
    }
}
