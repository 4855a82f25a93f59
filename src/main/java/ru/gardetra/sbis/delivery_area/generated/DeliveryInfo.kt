package ru.gardetra.sbis.delivery_area.generated

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Price, free-delivery sum and time default to null; time is in minutes.
 */
@Keep
// Информация о доставке
data class DeliveryInfo(
    // Возможна ли доставка
    var isDeliveryAvaliable : Boolean,
    // Базовая стоимость доставки
    var deliveryPrice : BigDecimal? = null,
    // Сумма бесплатной доставки
    var freeDeliverySum : BigDecimal? = null,
    // Время доставки (в минутах)
    var deliveryTime : Int? = null
) {
}
