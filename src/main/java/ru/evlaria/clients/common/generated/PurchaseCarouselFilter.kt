/*
 * Holds two nullable filter ids and a UUID-keyed QueryNavigation, all defaulted so it builds
 * without arguments.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class PurchaseCarouselFilter(
    var parentCompanyId: Long?= null,
    var sppUuid: UUID?=null,
    var navigation: QueryNavigation<UUID> = QueryNavigation()
)
