/*
 * Records which services a company offers, with optional point and widget identifiers; every field
 * has a default, so it builds without arguments.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CompanyAvailableServices(
    var order: Boolean = false,
    var waiter: Boolean = false,
    var pointId: Int? = null,
    var widgetId: UUID? = null,
    var validCode: Boolean = false,
    var paymentEnabled: Boolean = false,
    var tableMetadataSchemeType: TableMetadataSchemeType = TableMetadataSchemeType.RESTAURANT
)
