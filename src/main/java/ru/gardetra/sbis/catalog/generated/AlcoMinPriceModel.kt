package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Every field is nullable and defaults to null, so unset values stay distinct from zero.
 */
@Keep
data class AlcoMinPriceModel(
	/** Ссылка на карточку номенклатуры */
	var nomenclatureId: Long? = null,
	/** Код ЕГАИС */
	var code: Long? = null,
	/** Крепость ограничения цен */
	var percent: Double? = null,
	/** Объем ограничения цен */
	var volume: Double? = null,
	/** Минимальная цена в розницу */
	var retail: Double? = null,
	/** Минимальная цена в опт */
	var wholesale: Double? = null,
	/** Дата начала действия цен */
	var startDate: Date? = null, 
)
