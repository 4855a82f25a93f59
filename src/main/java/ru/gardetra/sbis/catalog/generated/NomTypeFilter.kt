/*
 * Groups the criteria for a NomType query: a shared base filter, optional accounting,
 * sub-accounting, category and excluded service-type lists, a params flag and an ordering string.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.model.generated.BaseFilter

@Keep
data class NomTypeFilter
(
    var base: BaseFilter = BaseFilter(),
    var byAccountingList: ArrayList<AccountingType>? = null,
    var bySubAccountingList: ArrayList<SubAccountingType>? = null,
    var category: ArrayList<CategoryType>? = null,
    var excludeServiceTypes: ArrayList<NomTypeServiceType>? = null,
    var isParamsNotNull: Boolean = false,
    var orderBy: String? = null
    ) {
}
