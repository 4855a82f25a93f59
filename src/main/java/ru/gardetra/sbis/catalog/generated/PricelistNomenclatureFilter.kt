/*
 * Holds search criteria for pricelist nomenclature in one mutable data class: single-value
 * criteria start as null, list criteria as empty lists, the search flag as true and the date as
 * the moment of construction.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.model.generated.BaseFilter

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class PricelistNomenclatureFilter(

	var base: BaseFilter = BaseFilter(),

	var byPricelistId: Long? = null,

	var byBarCode: String? = null,

	var withBalanceFor: Long? = null,

	var byHeadCompanyId: Long? = null,

	var byWarehouseId: Long? = null,

	var bySubAccounting: ArrayList<SubAccountingType> = ArrayList(),

	var byMpGroup: ArrayList<MarkedProductionGroup> = ArrayList(),

	var byConditionalMarkCode: String? = null,

	var nomenclatureUuids: ArrayList<UUID> = ArrayList(),

	var excludedFoldersUuids: ArrayList<UUID> = ArrayList(),

	var searchBatchesByMarkedCode: Boolean = true,

	var byDate: Date = Date(),

	var searchId: String = ""
)
