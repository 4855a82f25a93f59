package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2

/**
 * PartyBalanceModel structure
 * @property nomenclatureId nomenclature id
 * @property warehouseId warehouse id
 * @property partyCode party code
 * @property q count
 * @property attributes additional props
 * @property timestamp update time
 */
@Keep
data class PartyBalanceModel (
	var nomenclatureId: Long = 0,
	var warehouseId: ArrayList<Long> = ArrayList(),
	var partyCode: String = "",
	var q: Double = 0.0,
	var attributes: ArrayList<ParcelableTuple2<UUID, String>> = ArrayList(),
	var timestamp: Long = 0,
)
