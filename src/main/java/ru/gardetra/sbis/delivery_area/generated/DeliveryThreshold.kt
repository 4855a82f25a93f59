package ru.gardetra.sbis.delivery_area.generated

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Both amounts default to zero, so a no-argument instance is valid.
 */
@Keep
// Пороговое значение - стоимость доставки для минимальной суммы заказа
data class DeliveryThreshold(
    // Минимальная сумма заказа
    var minSum : BigDecimal = BigDecimal(0),
    // Стоимость доставки
    var price : BigDecimal = BigDecimal(0)
) {
}
