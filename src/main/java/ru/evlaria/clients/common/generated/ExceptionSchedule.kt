package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Исключение графика
 */
@Keep
data class ExceptionSchedule (
    /**
     * Дата начала действия исключения графика
     */
    var startDay: Date? = null,
    /**
     * Дата конца действия исключения графика
     */
    var endDay: Date? = null,
    /**
     * Строка с описанием графика работы
     */
    var hours: String? = null,
    /**
     * Строка с расчасовкой перерывов
     */
    var breaks: String? = null,
    /**
     * Время начала рабочего дня в минутах
     */
    var workStartMinutes: Int? = null,
    /**
     * Время конца рабочего дня в минутах
     */
    var workEndMinutes: Int? = null,
    /**
     * Время начала обеденного перерыва в минутах
     */
    var lunchStartMinutes: Int? = null,
    /**
     * Время конца обеденного перерыва в минутах
     */
    var lunchEndMinutes: Int? = null
)
