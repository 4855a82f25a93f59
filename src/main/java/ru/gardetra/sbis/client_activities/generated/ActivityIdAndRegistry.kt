package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Идентификатор и тип реестра активити
 * @property id                 идентификатор активити
 * @property registry           тип реестра активити
 */
@Keep
data class ActivityIdAndRegistry(
    var id: String = "",
    var registry: ActivityRegistry = ActivityRegistry.ACTIVITIES_AND_DOCUMENTS
): IdentifierProtocol<ParcelableTuple1<String>>
{
    /**
     * Only id forms the identifier. Values that differ only in registry get equal identifiers.
     */
    override fun getIdentifier(): ParcelableTuple1<String> = ParcelableTuple1(id)
}
