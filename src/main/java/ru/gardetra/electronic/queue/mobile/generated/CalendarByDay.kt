package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Объект описывает модель возврощаемых данных для СПО.
 */
@Keep
data class CalendarByDay(
        /**
         * Услуга или сотрудник, для которых возвращаются данные.
         */
        var queue: Queue = Queue(),
        /**
         * Идентификатор дня.
         */
        var day: Date,
        /**
         * Данные по графику работы сотрудника.
         */
        var dayEvent: CalendarDateDayEvent = CalendarDateDayEvent(),
        /**
         * Реальная дата, с которой начинается работа.
         */
        var startTime: Date,
        /**
         * Реальная дата, до которой завершается работа.
         */
        var endTime: Date,
        /**
         * Массив интервалов времени.
         */
        var dayEventsList: ArrayList<CalendarDateScheduleInterval> = arrayListOf()
)
