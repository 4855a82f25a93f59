/*
 * Average salary for a period; salary may hold SALARY_RESTRICTED (-1).
 */
package ru.gardetra.sbis.motivation_decl.features.salary.average_salary

import ru.gardetra.sbis.motivation_decl.features.salary.SalaryPeriod

data class AverageSalaryData(
    val salary: Long,
    val period: SalaryPeriod
)
