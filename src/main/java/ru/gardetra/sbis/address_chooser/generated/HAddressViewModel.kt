/*
 * Holds one address entry and gives its identity as a pair of id and nodeType, as
 * IdentifierProtocol requires. All fields are mutable, and every field except id has a default.
 */
package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.quadkey.generated.GeoPoint
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Данные адреса
 */
@Keep
data class HAddressViewModel(
    var id: String,
    var parent: ParcelableTuple2<String, Boolean>? = null,
    var nodeType: Boolean? = null,
    var path: ArrayList<HAddressPathModel>? = null,
    var fullAddress: String = "",
    var type: AddressType = AddressType.HEADER,
    var label: String = "",
    var name: String = "",
    var locality: String = "",
    var coords: GeoPoint = GeoPoint(),
    var addressParts: AddressParts? = null,
    var aptNum: String? = null,
    var entrance: String? = null,
    var floor: String? = null,
    var metaInfo: HashMap<String, String> = hashMapOf(),
    var searchHighlights: HashMap<HAddressViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = hashMapOf()
): IdentifierProtocol<ParcelableTuple2<String, Boolean>> {
    /**
     * Builds a new tuple on each call from the current id and nodeType, so changing either field
     * changes later identifiers.
     */
    override fun getIdentifier(): ParcelableTuple2<String, Boolean> {
        // The cast is needed because nodeType is Boolean? but the return type holds Boolean; with
        // generic erasure, nothing is checked at run time.
        @Suppress("UNCHECKED_CAST")
        return ParcelableTuple2(id, nodeType) as ParcelableTuple2<String, Boolean>
    }
}
