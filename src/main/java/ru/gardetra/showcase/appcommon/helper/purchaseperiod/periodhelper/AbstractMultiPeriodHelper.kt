package ru.gardetra.showcase.appcommon.helper.purchaseperiod.periodhelper

import java.util.Date
import ru.obnera.models.model.PeriodLimits
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.format

/**
 * Период, выбираемый из списка [dates] (месяцев или лет): текущий элемент [currentDatesIndex].
 * Если границы [limits] попадают внутрь текущего элемента, период обрезается по ним.
 *
 * @property originalIndex индекс элемента, с которого начинался выбор.
 */
internal abstract class AbstractMultiPeriodHelper(
    protected val dates: List<Date>,
    protected val currentDatesIndex: Int,
    protected val originalIndex: Int,
    protected val limits: PeriodLimits?
) : PeriodHelper {

    /** Начало текущего элемента без учёта границ. */
    protected abstract val fromDateWithoutLimit: Date

    /** Конец текущего элемента без учёта границ. */
    protected abstract val toDateWithoutLimit: Date

    /** Текст текущего элемента без учёта границ. */
    protected abstract val periodTextWithoutLimits: String

    /** Нижняя граница, если она попадает внутрь элемента [index]; иначе null. */
    protected abstract fun limitFrom(index: Int): Date?

    /** Верхняя граница, если она попадает внутрь элемента [index]; иначе null. */
    protected abstract fun limitTo(index: Int): Date?

    override val fromDate: Date
        get() = limitFromOrNull() ?: fromDateWithoutLimit

    override val toDate: Date
        get() = limitToOrNull() ?: toDateWithoutLimit

    override fun getPeriodText(): String =
        if (limitFromOrNull() == null && limitToOrNull() == null) {
            periodTextWithoutLimits
        } else {
            "${fromDate.format(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)} - " +
                toDate.format(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
        }

    private fun limitFromOrNull(): Date? = limits?.let { limitFrom(currentDatesIndex) }

    private fun limitToOrNull(): Date? = limits?.let { limitTo(currentDatesIndex) }
}
