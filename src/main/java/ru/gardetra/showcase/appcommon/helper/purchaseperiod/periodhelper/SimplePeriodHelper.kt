/*
 * Holds a free period given directly by its two dates. Its text is the two dates in one short
 * dotted format joined by a dash, with no month or year list behind it and no limits.
 */
package ru.gardetra.showcase.appcommon.helper.purchaseperiod.periodhelper

import java.util.Date
import ru.obnera.models.model.PeriodStrategy
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.format

/**
 * Произвольный период от [fromDate] до [toDate]: текст "дд.мм.гг - дд.мм.гг".
 */
class SimplePeriodHelper(
    override val fromDate: Date,
    override val toDate: Date
) : PeriodHelper {

    /**
     * Marks the period as free rather than month- or year-based.
     */
    override val strategy: PeriodStrategy = PeriodStrategy.PERIOD

    override fun getPeriodText(): String =
        "${fromDate.format(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)} - " +
            toDate.format(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
}
