package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.UUID

/**
 * Information about applyed document.
 */
@Keep
data class ApplyedDocumentInfo(
    var documentId: Int? = null,
    var documentUuid: UUID? = null,
    var number: String? = null,
    var nomenclatureUuid: UUID? = null,
    var nomenclatureId: Int? = null,
    var paidPositions: HashMap<UUID, PaidPositionInfo> = HashMap(),
    var paymentSum: BigDecimal? = null
)
