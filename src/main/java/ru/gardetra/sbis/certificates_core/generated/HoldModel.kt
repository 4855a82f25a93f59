/*
 * Holds one hold as a mutable data class: its id, linked document and sale ids, sum, hold and
 * cancel times, state, duration and local sync status.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

@Keep
data class HoldModel(
    var hold: UUID = UUID.randomUUID(),
    var document: UUID = UUID(0L, 0L),
    var sale: UUID = UUID(0L, 0L),
    var sum: BigDecimal = BigDecimal(0),
    var holdDateTime: Date = Date(),
    var state: HoldState = HoldState.CREATED,
    var originalEndDate: Date? = null,
    var originalStartDate: Date? = null,
    var duration: BigDecimal = BigDecimal(0),
    var cancelDateTime: Date = Date(),
    var localStatus: ModelLocalStatus? = ModelLocalStatus.LS_SYNCHRONIZED
)
