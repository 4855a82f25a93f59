package ru.obnera.models.model

/**
 * Состояние выбора периода.
 *
 * @property periodHelperDates даты для выбора.
 * @property currentDatesIndex индекс текущей даты в списке для [periodStrategy].
 * @property originalIndex исходный индекс.
 * @property periodStrategy стратегия выбора.
 * @property periodLimits границы выбора.
 */
data class PeriodHelperData(
    val periodHelperDates: PeriodHelperDates,
    var currentDatesIndex: Int,
    var originalIndex: Int,
    var periodStrategy: PeriodStrategy,
    val periodLimits: PeriodLimits
)
