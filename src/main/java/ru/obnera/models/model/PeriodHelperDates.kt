package ru.obnera.models.model

import java.util.Date

/**
 * Даты для выбора периода.
 *
 * @property months месяцы, по которым листается период.
 * @property years годы, по которым листается период.
 * @property startPeriod начало выбранного периода.
 * @property endPeriod конец выбранного периода.
 */
data class PeriodHelperDates(
    var months: List<Date>,
    var years: List<Date>,
    var startPeriod: Date? = null,
    var endPeriod: Date? = null
)
