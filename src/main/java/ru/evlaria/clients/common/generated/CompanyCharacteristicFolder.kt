/*
 * Groups company characteristics under one id with an optional title, a type and a single-choice
 * flag; every field has a default.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class CompanyCharacteristicFolder(
    var id: String = "",
    var title: String? = null,
    var type: CompanyCharacteristicType = CompanyCharacteristicType.FEATURE,
    var singleChoice: Boolean = false,
    var items: ArrayList<CompanyCharacteristic> = arrayListOf()
)
