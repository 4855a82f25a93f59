package ru.gardetra.sbis.delivery_area.generated

import androidx.annotation.Keep
import java.util.UUID

// Фильтр для получения списка зон доставки
@Keep
data class DeliveryAreaFilter(
    // Соответствие зоны доставки выбранному заведению
    var establishmentUuid : UUID,
    // Ид торговых точек для фильтрации зон доставки
    var salePointIds : ArrayList<Long> = arrayListOf<Long>()
) {
}
