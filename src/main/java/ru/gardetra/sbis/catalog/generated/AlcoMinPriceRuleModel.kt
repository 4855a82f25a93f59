package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Unlike AlcoMinPriceModel, a rule holds a strength range instead of one percent, and has no
 * volume.
 */
@Keep
data class AlcoMinPriceRuleModel(
	/** Код записи */
	var originalId: Long? = null,
	/** Код ЕГАИС */
	var code: Long? = null,
	/** Нижняя граница процента крепкости в ограничении цен */
	var minPercent: Double? = null,
	/** Верхняя граница процента крепкости в ограничении цен */
	var maxPercent: Double? = null,
	/** Минимальная цена в розницу */
	var retail: Double? = null,
	/** Минимальная цена в опт */
	var wholesale: Double? = null,
	/** Дата начала действия цен */
	var startDate: Date? = null, 
)
