/*
 * Records that a contact, identified by owner and UUID, changed from oldPk to actualPk.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ContactPkChangedModel(

	var owner: OwnerKey = OwnerKey(),
	var id: UUID = UUID(0, 0),
	var oldPk: Int = 0,
	var actualPk: Int = 0
)
