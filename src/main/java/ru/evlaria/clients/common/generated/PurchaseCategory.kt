/*
 * Purchase category record; every field has a default, so it can be built with no arguments.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class PurchaseCategory(
    var id: Int = 0,
    var title: String = "",
    var icon: String = "",
    var color: String = "",
)
