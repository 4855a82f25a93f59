package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Объект календаря на каждый день
 * ID - id дня
 * date - дата дня
 * startTime - время начала работы
 * endTime - время окончания работы
 * dayEvent - событие в этот день
 * active - активный день или нет
 * isHoliday - выходной или нет
 * scheduleList - список расписаний в этот день
 */
@Keep
data class CalendarDate (
	/**
	 * Идентификатор
	 */
	var id: Long,
	/**
	 * Дата
	 */
	var date: Date,
	/**
	 * Время начала работы
	 */
	var startTime: Date,
	/**
	 * Время окончания работы
	 */
	var endTime: Date,
	/**
	 * Событие дня
	 */
	var dayEvent: CalendarDateDayEvent = CalendarDateDayEvent(),
	/**
	 * Признак того, можно или нет записываться в этот день
	 */
	var active: Boolean = false,
	/**
	 * Признак того, что день является выходным.
	 */
	var isHoliday: Boolean = false,
	/**
	 * Список расписаний
	 */
	var scheduleList: ArrayList<CalendarDateSchedule> = arrayListOf(),
)
