/*
 * Holds one record as a mutable data class whose constructor properties all have defaults, so it
 * can be built with no arguments and filled in field by field. Only id and localStatus are
 * non-null, and every other property starts as null. The generated equals and hashCode cover all
 * constructor properties, so both change whenever any var is reassigned.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.model.generated.LocalStatus
import ru.gardetra.sbis.model.generated.PkAnchor
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Keep marks the class to be preserved by code shrinking.
 */
@Keep
data class NomTypeModel(
    var id: UUID = UUID(0, 0),
    var originalId: Long? = null,
    var isFolder: Boolean? = null,
    var parent: UUID? = null,
    var parentId: Long? = null,
    var serviceUuid: UUID? = null,
    var name: String? = null,
    var isAlko: Boolean? = null,
    var isOrder: Boolean? = null,
    var isDefault: Boolean? = null,
    var category: CategoryType? = null,
    var accounting: AccountingType? = null,
    var subAccounting: SubAccountingType? = null,
    var incomeType: Int? = null,
    var snControl: Boolean? = null,
    var snControlFull: Boolean? = null,
    var ordinal: Int? = null,
    var flags: Long? = null,
    var signs: Long? = null,
    var ownerId: Int? = null,
    var ownerName: String? = null,
    var params: String? = null,
    var parameters: NomTypeParameters? = null,
    var debt: Int? = null,
    var debtNumber: String? = null,
    var localStatus: LocalStatus = LocalStatus.LS_CREATED,
    var categoryName: String? = null,
    var suitability: Suitability? = null,
    var anchor: PkAnchor? = null
): IdentifierProtocol<ParcelableTuple1<UUID>> {
    /**
     * Builds a new tuple from id on each call, so it follows any later reassignment of id, and no
     * other property takes part in it.
     */
    override fun getIdentifier() = ParcelableTuple1(id)
}
