package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Параметры фильтрации пакета ПП
 */
@Keep
data class GetDefaultPricelistFilter(
    var salePointId: Long? = null,
    var date: Date? = null,
    var time: Date? = null,
    var customerId: Long? = null,
    var region: String? = null
)
