/*
 * Mode carried by GroupsFilter.type, where CLIENT_CARD is the default.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
enum class GroupMode {
	CLIENT_CARD,
	TAG_COLLECTION
}
