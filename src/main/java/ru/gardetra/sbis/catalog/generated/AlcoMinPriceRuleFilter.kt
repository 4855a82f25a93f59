/*
 * Wraps one BaseFilter, created fresh by default, and adds no fields of its own.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.model.generated.BaseFilter

@Keep
data class AlcoMinPriceRuleFilter(
	/** Наследуется от базового фильтра */
	var base: BaseFilter = BaseFilter(), 
)
