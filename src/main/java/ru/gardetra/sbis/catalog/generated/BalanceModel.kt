package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Модель остатка на складе
 */
@Keep
data class BalanceModel(
	var nomenclature: UUID? = null,
	var warehouseId: Long? = null,
	var q: Double? = null,
	var s: Double? = null,
	var sx: Double? = null,
	var warehouseName: String? = null,
	var warehouseType: Int? = null,
	var orgId: Int? = null,
	var orgName: String? = null,

	var syncTimestamp: Long = 0
)
