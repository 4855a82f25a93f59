/*
 * Holds integer codes describing one product code; productCodeType defaults to -1, the
 * ProductCodeType.UNDEFINED value.
 */
package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep

@Keep
data class ProductCodeDescriptor(
    var productCodeType: Int = -1,
    var identityType: Int = 0,
    var markedProductionGroup: Int = -1000,
    var packageType: Int = -1,
    var subAccountingType: Int = 11,
    var aiSymbols: Int = 0,
)
