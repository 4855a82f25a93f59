/*
 * One balance row tying nomenclature, warehouse and sale point ids to quantities. Quantities
 * default to null; ids and syncTimestamp default to zero.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

@Keep
data class BalanceModel(
        var nomenclatureId: Long = 0,
        var warehouseId: Long = 0,
        var salePointId: Long = 0,
        var qty: Double? = null,
        var freeQty: Double? = null,
        var reserveQty: Double? = null,
        var syncTimestamp: Long = 0
)
