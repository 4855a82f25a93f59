package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.UUID

/**
 * All fields are mutable and feed hashCode, so don't mutate an instance held in a hash set or map.
 */
@Keep
data class AttachedDocumentForSale(
    /** UUID объекта документа. */
    var documentUuid: UUID = UUID(0L, 0L),
    /** Стоимость. */
    var sum: BigDecimal = BigDecimal(0),
    /** Стоимость по сертификату. */
    var certAmount: BigDecimal = BigDecimal(0),
    /** ID компании - балансовой единицы. */
    var company: Int = 0
)
