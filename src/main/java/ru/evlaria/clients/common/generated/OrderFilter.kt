/*
 * Holds one optional search string, null by default, for filtering orders.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class OrderFilter(
    var searchText: String? = null,
)
