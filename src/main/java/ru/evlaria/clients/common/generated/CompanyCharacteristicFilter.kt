/*
 * Filter criteria for company characteristics; nullable fields stay unset, and each instance gets
 * its own empty selectedIds list by default.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class CompanyCharacteristicFilter(
  var cityId: String? = null,
  var categoryId: Int? = null,
  var parentCompanyId: Int? = null,
  var selectedIds: ArrayList<String> = arrayListOf<String>(),
  var corners: MapRectangle? = null,
  var courseFilter: CourseMapFilter? = null,
)
