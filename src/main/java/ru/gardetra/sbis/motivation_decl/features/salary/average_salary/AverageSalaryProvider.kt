package ru.gardetra.sbis.motivation_decl.features.salary.average_salary

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryPeriod
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryType

/**
 * Хранилище для передачи значения средней зп на экран зарплаты.
 */
interface AverageSalaryProvider {

    /**
     * Поток для слежения за средней зарплатой.
     */
    fun averageSalaryFlow(): Flow<AverageSalaryData?>

    /**
     * Устанавливает фильтр, на основе которого будет формироваться средняя зарплата.
     *
     * @param profileUUID Идентификатор текущего сотрудника.
     * @param salaryPeriod период расчета зарплаты, [SalaryPeriod.YEAR] по умолчанию.
     * @param salaryType тип зарплаты, [SalaryType.WITHOUT_NDFL] по умолчанию.
     */
    suspend fun setFilter(
        profileUUID: UUID,
        salaryPeriod: SalaryPeriod = SalaryPeriod.YEAR,
        salaryType: SalaryType = SalaryType.WITHOUT_NDFL
    )

    /**
     * Marker value stored in AverageSalaryData.salary in place of an amount. Consumers of
     * averageSalaryFlow must check for it before formatting, or -1 would show as a salary. A null
     * emission is a separate case from this.
     */
    companion object {
        /**
         * Константа, выставляемая в поле salary [AverageSalaryData].
         */
        const val SALARY_RESTRICTED = -1L
    }
}
