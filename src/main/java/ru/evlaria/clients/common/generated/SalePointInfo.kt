/*
 * Describes one sale point: its id, owning company, address, schedule and optional duration.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Every field has a default, so it can be built with no arguments; id then becomes 0.
 */
@Keep
data class SalePointInfo(
    var id: Long = 0L,
    var companyUuid: UUID? = null,
    var address: String = "",
    var schedule: ScheduleSalePoint = ScheduleSalePoint(),
    var duration: Long? = null,
    var company: Company? = null
)
