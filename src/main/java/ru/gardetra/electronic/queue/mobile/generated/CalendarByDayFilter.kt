package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Параметры фильтрации объекта [CalendarByDay].
 * point - точки
 * queue - очереди
 * date - даты
 * folderId - каталога записи.
 */
@Keep
data class CalendarByDayFilter (
	/**
	 * Идентификатор клиента
	 */
	var clientId: Long = 0,
	/**
	 * идентификатор точки для поиска записи
	 */
	var pointId: Long = 0,
	/**
	 * идентификатор очереди для поиска записи
	 */
	var queueId: Long? = null,
	/**
	 * Дата
	 */
	var date: Date = Date(),
	/**
	 * идентификатор каталога для поиска записи
	 */
	var folderId: Long? = null,
	var types: ArrayList<QueueType> = arrayListOf(),
	var workingToday: Boolean = false,
	var removed: Boolean = false,
)
