package ru.gardetra.sbis.delivery_area.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.UUID

// Сведения о зоне доставки
@Keep
data class DeliveryAreaInfo(
    // Идентификатор зоны доставки
    var uuid : UUID,
    // Базовая стоимость доставки
    var deliveryPrice : BigDecimal? = null,
    // Сумма бесплатной доставки
    var freeDeliverySum : BigDecimal? = null,
    // Время доставки (в минутах)
    var deliveryTime : Int? = null,
    // Детализация доставки(Мин сумма - Стоимость доставки)
    var deliveryThresholds : ArrayList<DeliveryThreshold> = arrayListOf<DeliveryThreshold>()
) {
}
