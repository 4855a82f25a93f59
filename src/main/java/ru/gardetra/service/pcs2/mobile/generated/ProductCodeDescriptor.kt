/*
 * Mutable holder of five integer lists and an aiSymbols count; every property has a default, so a
 * no-argument constructor exists.
 */
package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep

@Keep
data class ProductCodeDescriptor(
    var productCodeTypeList: ArrayList<Int> = arrayListOf(),
    var identityTypeList: ArrayList<Int> = arrayListOf(),
    var markedProductionGroupList: ArrayList<Int> = arrayListOf(),
    var packageTypeList: ArrayList<Int> = arrayListOf(),
    var subAccountingTypeList: ArrayList<Int> = arrayListOf(),
    var aiSymbols: Int = 0
)
