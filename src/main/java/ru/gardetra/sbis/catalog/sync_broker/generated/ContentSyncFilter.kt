package ru.gardetra.sbis.catalog.sync_broker.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * Условия фильтрации при обновлении контента из Офлайн.
 */
@Keep
data class ContentSyncFilter(
		/**
	 * Список UUID объекта номенклатуры, по которому может быть произведена фильтрация.
	 */
		var nomenclatureUuidList: ArrayList<UUID> = ArrayList(),

		/**
	 * Список ID объекта номенклатуры, для которых необходимо подгрузить контент.
	 */
		var nomenclatureIdList: ArrayList<Long> = ArrayList()
)
