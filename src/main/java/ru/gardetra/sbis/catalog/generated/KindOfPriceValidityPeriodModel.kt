package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/** Сроки действия прайс-листов */
@Keep
data class KindOfPriceValidityPeriodModel (

	/** Прайс-лист */
	var kindOfPrice: Long?,

	/** Дата действия от */
	var startDate: String?,

	/** Дата действия до */
	var expireDate: String?,

	/** Время действия от */
	var startTime: String?,

	/** Время действия до */
	var expireTime: String?,

	/** Дни месяца */
	var daysOfMonth: Int,

	/** Дни недели */
	var daysOfWeek: Int

) {
	/**
	 * No-argument constructor: the price list and all dates and times are null, and both day
	 * fields start at 0.
	 */
	constructor() : this(
		kindOfPrice = null,
		startDate = null,
		expireDate = null,
		startTime = null,
		expireTime = null,
		daysOfMonth = 0,
		daysOfWeek = 0
	) {
	}
}
