/*
 * Balance query filter for a head company and sale point, narrowed by lists of warehouse and
 * nomenclature ids.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

@Keep
data class GetBalanceFilter(
  var headCompanyId: Long = 0L,
  var salePointId: Long = 0L,
  var warehouses: ArrayList<Long> = arrayListOf(),
  var nomenclatures: ArrayList<Long> = arrayListOf()
)
