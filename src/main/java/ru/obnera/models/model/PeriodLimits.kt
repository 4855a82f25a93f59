package ru.obnera.models.model

import java.util.Calendar

/**
 * Границы выбираемого периода.
 *
 * @property min самая ранняя дата.
 * @property max самая поздняя дата.
 */
data class PeriodLimits(
    val min: Calendar,
    val max: Calendar
)
