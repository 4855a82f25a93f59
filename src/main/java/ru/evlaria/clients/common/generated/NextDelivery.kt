package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Дата и время следующей доставки
 */
@Keep
data class NextDelivery(
    /**
     * Дата следующей доставки.
     */
    var day: Date,

    /**
     * Время начала доставки.
     */
    var from: Int? = null,

    /**
     * Время окончания доставки.
     */
    var till: Int? = null
)
