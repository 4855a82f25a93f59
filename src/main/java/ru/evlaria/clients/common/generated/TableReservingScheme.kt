/*
 * Seating scheme for reservations: halls, an optional deposit and an interval type, with an empty
 * hall list by default.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class TableReservingScheme(
    var halls: ArrayList<Hall> = ArrayList(),
    var deposit: BigDecimal? = null,
    var intervalType: TableReservingIntervalType = TableReservingIntervalType.USUAL
)
