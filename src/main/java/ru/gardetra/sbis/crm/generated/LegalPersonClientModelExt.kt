/*
 * Pairs a legal-person client record with its sync state and last sync time; defaults are
 * SYNCHRONIZED, null date and a new random-id client.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class LegalPersonClientModelExt (
        var data: LegalPersonClientModel = LegalPersonClientModel(),
		var syncState: SyncStateType = SyncStateType.SYNCHRONIZED,
		var lastSync: Date? = null
)
