/*
 * Mutable pack record whose base always holds a PackModel, while the other pack, quantity and id
 * may be null.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class PacksModel(
    var base: PackModel = PackModel(),
    var pack: PackModel? = null,
    var qty: Double? = null,
    var isBase: Boolean = false,
    var id: String? = null
)
