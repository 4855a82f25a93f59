package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * GetPartyBalanceFilter structure
 * @property headCompanyId head-company id
 * @property warehouseId warehouses id
 * @property nomenclatureId nomenclature id
 */
@Keep
data class GetPartyBalanceFilter (

	var headCompanyId: Long? = null,
	var warehouseId: ArrayList<Long> = ArrayList(),
	var nomenclatureId: Long = 0
)
