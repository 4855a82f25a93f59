package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Объект описывает модель для параметра даты.
 */
@Keep
data class CalendarAnchor(
        /**
         * Дата для которой возвращаются данные.
         */
        var date: Date = Date()
)
