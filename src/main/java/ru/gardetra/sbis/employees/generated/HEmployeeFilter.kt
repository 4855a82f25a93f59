package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Структура параметров фильтрация сотрудников
 */
@Keep
data class HEmployeeFilter (

	/**
	 * ID партнёра
	 */
	var partner: Long? = null,

	/**
	 * Строка для поиска по подстроке.
	 */
	var search: String? = null,

	/**
	 * Тип отображаемых сотрудников.
	 */
	var type: EmployeeType = EmployeeType.ALL,

	/**
	 * Область отображения.
	 */
	var area: ConstraintsArea = ConstraintsArea.EMPLOYEES,

	/**
	 * Список uuid's разрешённых Profile.
	 */
	var profileUuids: java.util.ArrayList<java.util.UUID>? = null,

	/**
	 * Список uuid's исключённых Profile.
	 */
	var excludedProfileUuids: java.util.ArrayList<java.util.UUID>? = null,

	/**
	 * Список uuid's исключённых каталогов.
	 */
	var excludedDirectoryUuids: java.util.ArrayList<java.util.UUID>? = null,

	/**
	 * Список faceId's Face.
	 */
	var faceIds: java.util.ArrayList<Long>? = null,

	/**
	 * Идентификатор поискового запроса
	 */
	var searchRequestUuid: java.util.UUID? = null,

	/**
	 * Набор флагов фильтрации сотрудников
	 */
	var flags: ru.gardetra.sbis.CXX.EnumFlags<EmployeeFilterFlagsFlags> = ru.gardetra.sbis.CXX.EnumFlags(0L),

	/**
	 * Идентификаторы элементов
	 */
	var itemsIds: java.util.ArrayList<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>? = null
)
