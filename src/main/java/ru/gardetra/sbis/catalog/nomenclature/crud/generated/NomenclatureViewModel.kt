/*
 * Holds one nomenclature row as a mutable data class with its identity, stock, price, category,
 * publication state, path and per-field search highlights. Only id feeds the identifier, so rows
 * that differ elsewhere but share an id share one identifier, while data class equality still
 * tells them apart.
 */
package ru.gardetra.sbis.catalog.nomenclature.crud.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.catalog.generated.CategoryType
import ru.gardetra.sbis.catalog.generated.CertificateAmount
import ru.gardetra.sbis.catalog.generated.SalePublicationState
import ru.gardetra.sbis.model.generated.PkAnchor
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class NomenclatureViewModel(
    var anchor: PkAnchor? = null,
    var id: UUID = UUID(0, 0),
    var parent: ParcelableTuple1<UUID>? = null,
    var pk: Long = 0,
    var nodeType: Boolean? = null,
    var isDeleted: Boolean = false,
    var nomenclatureUuid: UUID? = null,
    var name: String? = null,
    var balance: Double? = null,
    var measureUnit: String? = null,
    var price: Double? = null,
    var hasChilds: Boolean = false,
    var typeCategory: CategoryType? = null,
    var certificateAmounts: java.util.ArrayList<CertificateAmount>? = null,
    var isNested: Boolean? = null,
    var salePublicationState: SalePublicationState? = null,
    var path: java.util.ArrayList<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>? = null,
    var searchHighlights: HashMap<NomenclatureViewModelSearchFields, java.util.ArrayList<ParcelableTuple2<Int, Int>>> =
        HashMap()
) : IdentifierProtocol<ParcelableTuple1<UUID>> {

    /**
     * Wraps the current id in a new tuple on each call, so reassigning id changes the identifier.
     */
    override fun getIdentifier(): ParcelableTuple1<UUID> {
        return ParcelableTuple1(id)
    }
}
