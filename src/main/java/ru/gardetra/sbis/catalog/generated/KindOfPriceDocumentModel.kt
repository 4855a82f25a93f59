/*
 * Pairs a document UUID with a price list UUID; both are mutable and non-null.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class KindOfPriceDocumentModel (
    var documentUuid: UUID,
    var pricelistUuid: UUID
)
