/*
 * Mutable settings record for a price kind, where the kind id defaults to 0, the customer type to
 * DENIED and the nomenclature list type to SELECTED_NOMENCLATURE.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class KindOfPriceExtModel(
    var kindOfPrice: Long = 0,
    var customerType: KindOfPriceCustomerType = KindOfPriceCustomerType.DENIED,
    var condition: Int? = null,
    var nomenclatureType: KindOfPriceNomenclatureListType = KindOfPriceNomenclatureListType.SELECTED_NOMENCLATURE,
    var employeeType: KindOfPriceEmployeeType? = null,
    var groupId: UUID? = null,
)
