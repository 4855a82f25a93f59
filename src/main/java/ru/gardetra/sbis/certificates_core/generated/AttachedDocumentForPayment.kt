/*
 * Carries a document's UUID and payment sum; non-null defaults allow construction without
 * arguments.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.UUID

/**
 * Keep stops code shrinking from removing this class.
 */
@Keep
data class AttachedDocumentForPayment(
    /** UUID объекта документа. */
    var documentUuid: UUID = UUID(0L, 0L),
    /** Стоимость. */
    var sum: BigDecimal = BigDecimal(0)
)
