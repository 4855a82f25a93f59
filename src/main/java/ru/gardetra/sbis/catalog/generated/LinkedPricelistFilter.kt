/*
 * Selects linked price lists by base filter and a required sale-point id.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.model.generated.BaseFilter

@Keep
data class LinkedPricelistFilter (

	var base: BaseFilter = BaseFilter(),

	var bySalePointId: Long

)
