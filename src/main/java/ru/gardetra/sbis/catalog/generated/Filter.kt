/*
 * Groups selection values, a paging position anchored on ModelAnchor, and many boolean switches
 * into one mutable data class. Every property has a default, so Filter() alone gives an instance
 * whose nullable criteria are null and whose flags are false, except withMrc, which starts true.
 * The serviceType and categoryMode fields start at their NOMENCLATURE values.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.ArrayList
import ru.gardetra.sbis.model.generated.BaseFilter
import ru.gardetra.sbis.service.generated.Pagination

@Keep
data class Filter(
    var base: BaseFilter = BaseFilter(),
    var serviceType: ServiceType = ServiceType.NOMENCLATURE,
    var byWarehouseId: Long? = null,
    var byBarCode: String? = null,
    var byBarCodeType: BarCodeType? = null,
    var byCategories: ArrayList<CategoryType>? = null,
    var byNomTypes: ArrayList<Long>? = null,
    var byAccounting: ArrayList<AccountingType>? = null,
    var bySubAccounting: ArrayList<SubAccountingType>? = null,
    var byMpGroup: ArrayList<MarkedProductionGroup>? = null,
    var byPublished: Boolean? = null,
    var byProdSite: ArrayList<Int>? = null,
    var byAlcoProdCodes: ArrayList<String>? = null,
    var byPricelistIds: ArrayList<Long>? = null,
    var byMeasureUnitList: ArrayList<String>? = null,
    var byDraftBeer: Boolean = false,
    var depthSearch: Int? = null,
    var searchLocation: SearchLocation? = null,
    var position: Pagination<ModelAnchor>? = null,
    var viewModeComposite: Int? = null,
    var categoryMode: ReadCategoryMode = ReadCategoryMode.NOMENCLATURE,
    var withEditState: Boolean = false,
    var withPublicationSaleState: Boolean = false,
    var withBalance: Boolean = false,
    var withBalanceFor: Long? = null,
    var withBalanceForTechWrh: Long? = null,
    var withBalanceForOrg: Long? = null,
    var withCodes: Boolean = false,
    var withNomType: Boolean = false,
    var withAlcoInfo: Boolean = false,
    var withImages: Boolean = false,
    var withAttributes: Boolean = false,
    var withPrice: Boolean = false,
    var withMrc: Boolean = true,
    var withMarkedInfo: Boolean = false,
    var withLogisticsInfo: Boolean = false,
    var withCertificateInfo: Boolean = false,
    var withCertificateAmounts: Boolean = false,
    var withDisplayUnit: Boolean = false,
    var withRelatedProducts: Boolean = false,
    var withAnalogProducts: Boolean = false,
    var withOpeningInfo: Boolean = false,
    var withSuitability: Boolean = false,
    var withCategory: Boolean = false,
    var withServiceData: Boolean = false,
    var makeAsyncTask: Boolean = false,

    /** Парметр получения информации о наценке МУ */
    var withMarkupMu: Boolean = false
)
