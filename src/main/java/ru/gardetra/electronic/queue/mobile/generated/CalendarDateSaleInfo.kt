/*
 * Carries one sale on a calendar date with its sale point, queue, customer, price, state, color
 * and duration; every property has a default, so an instance can be built with no arguments.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Both date and time default to the moment the instance is created, not to a fixed date.
 */
@Keep
data class CalendarDateSaleInfo(
    var salePointId: Long = 0L,
    var queueId: Long = 0L,
    var date: Date = Date(),

    /** Время начала услуги */
    var time: Date = Date(),

    var saleUuid: UUID = UUID(0L, 0L),
    var saleId: Long = 0,
    var totalPrice: Double = 0.0,
    var saleName: String? = null,
    var comment: String? = null,
    var customerName: String? = null,
    var customerPhone: String? = null,
    var saleState: SaleState = SaleState.NOT_CONFIRMED,
    var stateIcon: String? = null,

    /** ARGB-представление цвета */
    var stateColor: Int? = null,
    var duration: Int = 0
)
