/*
 * Criteria for a reservation scheme by company, date-time, guest count and interval type; no field
 * has a default.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class TableReservingSchemeFilter(
    var companyUuid: UUID,
    var reservingDatetime: Date,
    var guestsCount: Int,
    var intervalType: TableReservingIntervalType
)
