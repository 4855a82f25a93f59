/*
 * Salary kinds used by the average-salary filter; setFilter defaults to WITHOUT_NDFL.
 */
package ru.gardetra.sbis.motivation_decl.features.salary

enum class SalaryType {
    TOTAL, WITHOUT_NDFL, WITH_NDFL
}
