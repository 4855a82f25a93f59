package ru.gardetra.sbis.catalog.sync_broker.generated

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Фильтр, используемый для выгрузки данных из GetRawPricelistPositions
 */
@Keep
data class GetRawPriceListPositionsFilter(
		/**
	 * Массив идентификаторов прайс-листов, для которых выгружаются данные
	 */
		var priceEntities: ArrayList<Long> = ArrayList(),

		/**
	 * Список ID по которым можно выполнить фильтрацию.
	 */
		var nomenclatures: ArrayList<Long> = ArrayList(),

		var folderId: Long? = null,

		/**
	 * Использовать иерархическое отображение классификаторов.
	 */
		var hierarchicalView: Boolean = false
)
