/*
 * Mutable data class describing one kind of price; every property has a default, so a no-argument
 * constructor exists.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class KindOfPriceModel(
	var id: UUID = UUID(0L, 0L),

	var originalId: Long = 0L,

	var type: KindOfPriceType = KindOfPriceType.HIERARCHICAL_PRICELIST,

	var isUsed: Boolean = false,

	var name: String = "",

	var parentId: Long? = null,

	var isFolder: Boolean? = null,

	var attributes: String? = null,

	var image: String? = null,

	var dateTimeRegularSync: String? = null,
)
