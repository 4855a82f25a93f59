/*
 * Periods over which salary is calculated; setFilter defaults to YEAR.
 */
package ru.gardetra.sbis.motivation_decl.features.salary

enum class SalaryPeriod {
    YEAR,
    HALF_YEAR,
    CURRENT
}
