package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Фильтр исключений из расписания
 */
@Keep
data class CalendarExceptionFilter(
	/** Идентификатор клиента */
	var clientId: Long = 0,
	/** Идентификатор точки */
	var pointId: Long = 0,
	/** Идентификатор очереди */
	var queueId: Long = 0,
	/** Дата, соответствующая исключению */
	var date: Date = Date(),

	var type: CalendarExceptionType = CalendarExceptionType.WORK_TIME,  
	/** Начало рабочей смены */
	var workStart: Date? = null,  
	/** Конец рабочей смены */
	var workEnd: Date? = null
)
