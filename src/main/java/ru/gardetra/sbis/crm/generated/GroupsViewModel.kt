/*
 * Carries one client group for display, with its parent referenced as a one-UUID tuple and its
 * search matches stored as lists of integer pairs keyed by the searched field.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Модель представления групп клиентов (классификаторы)
 */
@Keep
data class GroupsViewModel (
    var id: UUID = UUID(0L, 0L),

    var name: String = "",

    var style: Int? = null,

    var parent: ParcelableTuple1<UUID>? = null,

    var nodeType: Boolean? = null,

    var type: ClientGroupType = ClientGroupType.TAG,

    var allowedActions: EnumFlags<GroupAllowedActionsFlags> = EnumFlags(0L),

    var searchHighlights: HashMap<GroupsViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = HashMap()

) : IdentifierProtocol<ParcelableTuple1<UUID>> {

    /**
     * Builds a new one-element tuple from id on each call, so no other field affects the
     * identifier.
     */
    override fun getIdentifier(): ParcelableTuple1<UUID> = ParcelableTuple1(id)
}
