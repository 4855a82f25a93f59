package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Результат получения руководителя.
 */
@Keep
data class GetChiefResult (

	/**
	 * Флаг завершения синхронизации
	 */
	var isSyncDone: Boolean = false,

	/**
	 * Модель представления руководителя
	 */
	var chiefVm: EmployeeShortViewModel? = null
)
