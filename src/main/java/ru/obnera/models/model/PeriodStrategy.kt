package ru.obnera.models.model

/**
 * Стратегия выбора периода.
 */
enum class PeriodStrategy {
    PERIOD,
    MANY_MONTHS,
    MANY_YEARS
}
