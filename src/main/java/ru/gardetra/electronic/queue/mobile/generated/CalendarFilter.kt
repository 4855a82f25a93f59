package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Фильтр, для получения интервалов расписания
 */
@Keep
data class CalendarFilter(
	/** Идентификатор клиента */
	var clientId: Long = 0,

	var pointId: Long = 0,
	/** Список идентификаторов точек */
	var pointIds: ArrayList<Long> = ArrayList<Long>(),
	/** Фильтр по номенклатурам */
	var nomenclatureIds: ArrayList<Long> = ArrayList<Long>(),
	/** Время на прохождение всех выбранных номенклатур */
	var nomenclatureTimeLength: Int? = null,
	/** Идентификатор очереди */
	var queueId: Long? = null,
	/** Только свободные интервалы у календаря */
	var onlyFreeQuantum: Boolean = false,

	var pagination: Pagination<CalendarAnchor> = Pagination()
)
