package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.model.generated.BaseFilter

/** Фильтр справочника сроков действия прайс-листов */
@Keep
data class KindOfPriceValidityPeriodFilter (

	/** Базовый фильтр */
	var base: BaseFilter

) {
	/**
	 * No-argument constructor that fills base with a fresh default BaseFilter.
	 */
	constructor() : this(
		base = BaseFilter()
	) {
	}
}
