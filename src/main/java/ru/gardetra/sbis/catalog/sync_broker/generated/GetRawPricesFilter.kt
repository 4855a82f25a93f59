package ru.gardetra.sbis.catalog.sync_broker.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date

/**
 * Параметры фильтрации для вызова SyncBroker::GetRawPrices.
 */
@Keep
data class GetRawPricesFilter(
		/**
	 * Массив идентификаторов прайс-листов, для которых выгружаются данные.
	 */
		var priceEntities: ArrayList<Long> = ArrayList(),

		/**
	 * Признак загрузки цен основных прайс-листов для прайс-листов, на которые назначен основной.
	 */
		var withBasePrices: Boolean = false,

		/**
	 * Фильтрация по номенклатурам.
	 */
		var nomenclatures: ArrayList<Long> = ArrayList(),

		/**
	 * Дата, начиная с которой нужно загрузить цены.
	 */
		var dateFrom: Date = Date(),

		/**
	 * Дата окончания диапазона загрузки цен.
	 */
		var dateTo: Date? = null
)
