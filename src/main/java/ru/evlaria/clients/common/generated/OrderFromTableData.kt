/*
 * Identifies a hall and a table by id; both default to zero.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class OrderFromTableData(
    var hallId: Int = 0,
    var tableId: Int = 0,
)
