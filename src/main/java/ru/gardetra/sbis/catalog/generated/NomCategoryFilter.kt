/*
 * Wraps a base filter, which defaults to a new BaseFilter, for the controller's list and refresh
 * calls.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.model.generated.BaseFilter

@Keep
data class NomCategoryFilter (

	var base: BaseFilter = BaseFilter()

)
