/*
 * Filter passed to GroupsCollectionStorageProvider.get: every field is nullable except type, which
 * defaults to CLIENT_CARD.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class GroupsFilter (
	var search: String? = null,
	var type: GroupMode = GroupMode.CLIENT_CARD,
	var clientId: UUID? = null,
	var parentId: ParcelableTuple1<UUID>? = null,
	var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null
)
