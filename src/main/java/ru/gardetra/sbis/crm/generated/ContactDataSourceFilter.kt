/*
 * Carries the parameters of one contact-data query for an owner: the types to fetch, a
 * per-assignee limit that defaults to 100, folder, paging anchor, direction, page size, search
 * text and masking flag.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ContactDataSourceFilter(

	var owner: OwnerKey,
	var contactDataType: ArrayList<ru.gardetra.sbis.crm.generated.ContactDataType> = ArrayList(),
	var assigneeContactDataLimit: Long? = (100).toLong(),
	var folderId: UUID? = null,
	var anchor: ClientContactAnchor? = null,
	var direction: ru.gardetra.sbis.service.generated.DirectionType = ru.gardetra.sbis.service.generated.DirectionType.FORWARD,
	var pageSize: Long = 0,
	var searchQuery: String? = null,
	var noMasking: Boolean = false
)
