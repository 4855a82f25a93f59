/*
 * Groups integer codes into one set per descriptor attribute, each empty by default; HashSet drops
 * duplicates and keeps no order.
 */
package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep

@Keep
data class ProductCodeDescriptorExtended(
    var productCodeTypeList: HashSet<Int> = hashSetOf(),
    var identityTypeList: HashSet<Int> = hashSetOf(),
    var markedProductionGroupList: HashSet<Int> = hashSetOf(),
    var packageTypeList: HashSet<Int> = hashSetOf(),
    var subAccountingTypeList: HashSet<Int> = hashSetOf(),
)
