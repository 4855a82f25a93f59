/*
 * Holds one category's block of companies on the main page, and every field has a default, so it
 * can be built without arguments.
 */
package ru.evlaria.main.page.generated

import androidx.annotation.Keep

@Keep
data class CompanySection (
    var category: CompanyCategory = CompanyCategory(),
    var companyCount: Int = 0,
    var type: MainPageSectionType = MainPageSectionType.VERTICAL,
    var companies: ArrayList<ru.evlaria.clients.common.generated.Company> = arrayListOf(),
    var haveMore: Boolean = false
)
