/*
 * Holds one client activity record as a mutable data class whose every field has a default, so it
 * can be created empty and filled in later, and whose identifier for IdentifierProtocol is built
 * from id alone.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class ClientActivityModel(
    var id: String = "",
    var registry: ActivityRegistry = ActivityRegistry.ACTIVITIES_AND_DOCUMENTS,
    var type: String = "",
    var objectId: UUID? = null,
    var header: String? = null,
    var title: String? = null,
    var text: String? = null,
    var textPref: String? = null,
    var iconId: String? = null,
    var iconStatus: String? = null,
    var comment: String? = null,
    var date: Date = Date(),
    var expired: Boolean = false,
    var summ: Double? = null,
    var bonuses: Int? = null,
    var responsibleId: UUID? = null,
    var responsibleName: String? = null,
    var responsiblePhoto: String? = null,
    var startPhase: String? = null,
    var finishPhase: String? = null,
    var passIconId: String? = null,
    var passIconStatus: String? = null,
    var canBeRelevant: Boolean? = null,
    var clientId: UUID? = null,
    var sync: Date? = null,
    var syncState: SyncStates = SyncStates.SYNCED) : IdentifierProtocol<ParcelableTuple1<String>> {

    /**
     * Only id feeds the identifier, so two models with the same id wrap the same string even when
     * their other fields differ and data-class equals would report them unequal.
     */
    override fun getIdentifier(): ParcelableTuple1<String> = ParcelableTuple1(this.id)
}
