package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Одна запись анкоров для последующих страниц.
 */
@Keep
data class HEmployeeAnchor (

	/**
	 * Запись является руководителем?
	 */
	var isChief: Boolean = false,

	/**
	 * Запись является подразделением?
	 */
	var isParent: Boolean = false,

	/**
	 * ID сотрудника
	 */
	var faceId: Long = 0,

	/**
	 * Имя
	 */
	var name: String = "",

	/**
	 * Фамилия
	 */
	var surname: String? = null,

	/**
	 * Организация
	 */
	var organization: Long? = null,

	/**
	 * ID связи
	 */
	var employeePositionId: Long? = null,

	/**
	 * Номер позиции
	 */
	var index: Long? = null,

	/**
	 * Закрытие подразделения
	 */
	var departmentClosureDate: Date? = null
)
