/*
 * Mutable set of catalog lookup values, each with a default.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * The defaults allow the no-argument call used by CatalogCollectionResult.
 */
@Keep
data class CatalogCollectionFilter constructor(
        var companyUuid: UUID = UUID(0,0),
        var orderFlowType: OrderFlowType? = null,
        var clientId: Int? = null
)
