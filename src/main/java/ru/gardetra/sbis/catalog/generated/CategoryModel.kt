/*
 * Groups a category's accounting settings into one mutable data class; every field is nullable and
 * defaults to null.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class CategoryModel(
    var stateSystem: SubAccountingType? = null,
    var serialNumbersAccounting: Int? = null,
    var partyCodeAccounting: Boolean? = null,
    var envdNotApplicable: Boolean? = null,
    var options: CategoryOptions? = null,
    var margin: CategoryMargin? = null,
    var suitability: Suitability? = null
)
