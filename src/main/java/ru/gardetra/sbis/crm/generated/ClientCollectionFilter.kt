package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2

@Keep
data class ClientCollectionFilter constructor(
    /**
     * Specifies the data sample mode.
     */
    var viewMode: ViewDataMode = ViewDataMode.ALL_DATA,

    /**
     * Include an anchor.
     */
    var includeAnchor: Boolean = false,

    /**
     * Get data regardless of hierarchy.
     */
    var ignoreParentId: Boolean = false,

    /**
     * Complete the list with child clients. Specify in parallel with IgnoreParentId.
     */
    var parentUuid: UUID? = null,

    /**
     * Complete the list with child clients. Specify in parallel with IgnoreParentId.
     */
    var parent: ParcelableTuple2<UUID, UUID>? = null,

    /**
     * Filter by region code.
     */
    var regionId: String? = null,

    /**
     * Filter by client type.
     */
    var type: ClientTypeFilter? = null,

    /**
     *  Filter by object type
     */
    var showOnly: ClientListEntityType? = null,

    /**
     * Filter by belonging to the selected tags.
     */
    var tags: ArrayList<UUID> = arrayListOf(),

    /**
     * Filter by UUID of responsible.
     */
    var responsible: UUID? = null,

    /**
     * Filter by responsible department.
     */
    var responsibleDept: UUID? = null,

    /**
     * Filter by search.
     */
    var search: String? = null,

    /**
     * Filter by object UUID.
     */
    var uuids: ArrayList<UUID> = arrayListOf(),

    /**
     * Filter by object id.
     */
    var pks: ArrayList<Int> = arrayListOf(),

    /**
     * Filter by unique identification ID.
     */
    var sppIds: ArrayList<Long> = arrayListOf(),

    /**
     * Filter by entrepreneurs.
     */
    var entrepreneurs: ArrayList<Long> = arrayListOf(),

    /**
     * Filter by deleted.
     */
    var removed: RemovedType = RemovedType.NOT_INCLUDED,

    /**
     * include client without removed death date.
     */
    var includeDeceased: Boolean = false,

    /**
     * Filter by INN/KPP. For this filter, the search is performed from the beginning of the word (by the beginning of the number).
     */
    var requisites: ArrayList<String> = arrayListOf(),

    /**
     * Filter by folder type.
     */
    var folderKind: ArrayList<Int> = arrayListOf(),

    /**
     * Filter by folder pks.
     */
    var folderPks: ArrayList<Long> = arrayListOf(),

    /**
     * Limit the output of contact data.
     */
    var contactDataLimit: Int = 0,

    /**
     * Filter by the specified types of contact data.
     */
    var contactDataTypes: ArrayList<ContactDataType> = arrayListOf(),

    /**
     * Flag to include our organization in the filtering result.
     */
    var includeOurOrg: Boolean = false,

    /**
     * Sort by Id.
     */
    var sortById: Boolean = true,

    /**
     * Start date of the period.
     */
    var dateStart: Date? = null,

    /**
     * End date of the period.
     */
    var dateEnd: Date? = null,

    /**
     * Filter by list of addresses headers.
     */
    var itemsIds: ArrayList<ParcelableTuple2<UUID, UUID>>? = null,

    /**
     * Response unattached flag.
     */
    var unattached: Boolean = false,

    /**
     * Filter by use parent.
     */
    var root: ParcelableTuple2<UUID, UUID>? = null,

    /**
     * Filter for search by legal form.
     */
    var regulationId: Int? = null,

    /**
     * Filter by parent.
     */
    var parentId: ParcelableTuple2<UUID, UUID>? = null,

    /**
     * Search only in the cloud.
     */
    var cloudSearchOnly: Boolean = false
)
