/*
 * Holds one warehouse or folder entry as a mutable record whose fields all have defaults, so it
 * can be built with no arguments. It reports its identity to IdentifierProtocol as its UUID
 * wrapped in a one-element tuple.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.model.generated.LocalStatus
import ru.gardetra.sbis.model.generated.PkAnchor
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class WarehouseModel constructor(
	var id: UUID = UUID(0L, 0L),
	var originalId: Long? = null,
	var parentId: Long? = null,
	var isFolder: Boolean? = null,
	var parent: UUID? = null,
	var isTech: Boolean? = null,
	var responsable: Long? = null,
	var ourCompanyId: Long? = null,
	var headCompanyId: Long? = null,
	var name: String? = null,
	var number: String? = null,
	var type: Int? = null,
	var address: String? = null,
	var isInUse: Boolean? = null,
	var isWarehouse: Boolean? = null,
	var isDefault: Boolean? = null,
	var responsableEx: String? = null,
	var department: String? = null,
	var ourCompanyEx: String? = null,
	var ordinal: Long? = null,
	var localStatus: LocalStatus = LocalStatus.LS_CREATED,
	var anchor: PkAnchor? = null
) : IdentifierProtocol<ParcelableTuple1<UUID>> {
    /**
     * Built anew on each call from the current id, so reassigning id changes the identifier, while
     * data-class equality still compares every field.
     */
    override fun getIdentifier() = ParcelableTuple1(id)

}
