/*
 * Holds a set of document search and sort criteria as one mutable value object. Every property has
 * a default, so DocumentFilter() can be created empty and filled in field by field. Unset scalar
 * criteria stay null, and list criteria start as empty ArrayLists. withHolds, byDonationDate and
 * forUse are the only non-null flags, and they default to false.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class DocumentFilter(
    var numbers: String? = null,
    var saleUuid: UUID? = null,
    var expireDate: Date? = null,
    var monthForExpire: Byte? = null,
    var salePoints: ArrayList<Int> = arrayListOf(),
    var state: EnumTypeFilterState? = null,
    var customersId: ArrayList<Int> = arrayListOf(),
    var clientsId: ArrayList<Int> = arrayListOf(),
    var nomenclatureId: ArrayList<Int> = arrayListOf(),
    var searchString: String? = null,
    var customersForSearch: ArrayList<Int> = arrayListOf(),
    var uuids: ArrayList<UUID> = arrayListOf(),
    var syncVariant: SyncVariant? = null,
    var sales: ArrayList<UUID> = arrayListOf(),
    var nomenclatureUuids: ArrayList<UUID> = arrayListOf(),
    var nav: Navigation? = null,
    var sortByExpireDate: Boolean? = null,
    var byNumbers: ArrayList<String?> = arrayListOf(),
    var saleUuidsForSync: ArrayList<UUID> = arrayListOf(),
    var isPaid: Boolean? = null,
    var sortByExpireAndBeginDate: Boolean? = null,
    var useTypes: ArrayList<EnumUseType> = arrayListOf(),
    var typeSale: EnumTypeSale? = null,
    var additionalInfo: Boolean? = null,
    var withDeleted: Boolean? = null,
    var withHidden: Boolean? = null,
    var extUuids: ArrayList<UUID> = arrayListOf(),
    var sortLikeCsg: Boolean? = null,
    var withHolds: Boolean = false,
    var companyInn: String? = null,
    var usageSalePoint: Int? = null,
    var byDonationDate: Boolean = false,
    var sortByBalance: Boolean? = null,
    var sortByDateCreate: Boolean? = null,
    var fromDateSale: String? = null,
    var toDateSale: String? = null,
    var forUse: Boolean = false,
    var createdAfter: Date? = null
)
