/*
 * Holds one visit record as a mutable data class: every field defaults, so it can be built empty
 * and filled in later, and a new record counts as synchronized through its local status.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * The Keep annotation stops code shrinking from removing or renaming this class. Equality and hash
 * code come from all the mutable fields, so changing a field changes both.
 */
@Keep
data class VisitModel(
    var id: Int? = null,
    var name: String? = null,
    var visitDateTime: Date? = null,
    var sale: UUID? = null,
    var typeSale: EnumTypeSale? = null,
    var document: UUID? = null,
    var visitSum: BigDecimal? = null,
    var maxVisitSum: BigDecimal? = null,
    var work: UUID? = null,
    var attributesStr: String = "",
    var isRegistered: Boolean? = null,
    var fromAcquiring: Boolean = false,
    var sellingDateTime: Date? = null,
    var sumWithoutDiscount: BigDecimal? = null,
    var balance: BigDecimal? = null,
    var originalEndDate: Date? = null,
    var originalStartDate: Date? = null,
    var localStatus: ModelLocalStatus? = ModelLocalStatus.LS_SYNCHRONIZED
)
