/*
 * Holds the parameters of a client list request as one mutable data class: a paging cursor
 * (anchor, includeAnchor, direction, limit) plus optional criteria such as parent, region, tags,
 * responsible person, search text, id lists, removal state and a date range. Every field has a
 * default, so a no-argument instance asks for 25 rows in direction TO_NEWER, with removal state
 * NOT_INCLUDED and empty lists.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Keep stops code shrinking from removing or renaming this class and its members, which matters if
 * it is read or built by reflection.
 */
@Keep
data class ClientListFilter(
		var anchor: ClientCollectionAnchor? = null,
		var includeAnchor: Boolean = false,
		var direction: QueryDirection = QueryDirection.TO_NEWER,
		var limit: Long = 25,
		var ignoreParentId: Boolean = false,
		var parentUuid: UUID? = null,
		var regionId: String? = null,
		var type: ClientTypeFilter? = null,
		var showOnly: ClientListEntityType? = null,
		var tags: ArrayList<UUID> = ArrayList(),
		var responsible: UUID? = null,
		var responsibleDept: UUID? = null,
		var search: String? = null,
		var uuids: ArrayList<UUID> = ArrayList(),
		var pks: ArrayList<Int> = ArrayList(),
		var sppIds: ArrayList<Long> = ArrayList(),
		var entrepreneurs: ArrayList<Long> = ArrayList(),
		var removed: RemovedType = RemovedType.NOT_INCLUDED,
		var includeDeceased: Boolean = false,
		var requisites: ArrayList<String> = ArrayList(),
		var folderKind: ArrayList<Int> = ArrayList(),
		var folderPks: ArrayList<Long> = ArrayList(),
		var contactDataLimit: Int = 0,
		var contactDataTypes: ArrayList<ContactDataType> = ArrayList(),
		var includeOurOrg: Boolean = false,
		var dateStart: Date? = null,
		var dateEnd: Date? = null
)
