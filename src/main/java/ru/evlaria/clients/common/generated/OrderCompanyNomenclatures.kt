/*
 * Groups integer nomenclature ids under one company name; both start empty.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class OrderCompanyNomenclatures(
    var companyName: String = "",
    var nomenclatureIds: ArrayList<Int>  = arrayListOf()
)
