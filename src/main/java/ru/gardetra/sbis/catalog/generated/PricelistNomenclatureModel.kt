/*
 * Holds one nomenclature item of a price list as a mutable record: its identity, parent and folder
 * links, descriptive text, alcohol and marking attributes, balance, price, pack, local status and
 * anchor. Every property has a default, so an instance can be created empty and filled field by
 * field. @Keep stops code shrinking from removing or renaming the class. Its identity is exposed
 * through IdentifierProtocol by wrapping id alone.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.model.generated.LocalStatus
import ru.gardetra.sbis.model.generated.PkAnchor
import ru.gardetra.sbis.service.IdentifierProtocol
import java.util.UUID

/**
 * идентификация обьекта в справочнике Номеклатура
 *
 * id - идентификатор Номенклатуры
 * kindOfPrice - вид цены
 * name - наименование
 * price - цена номенклатуры
 *
 */
@Keep
data class PricelistNomenclatureModel(
        var id: UUID = UUID(0L, 0L),
        var originalId: Long = 0,
        var ordinalNumber: Long = 0,

        var refNomenclatureId: Long? = null,
        var refNomenclatureUuid: UUID? = null,

        var kindOfPrice: Long? = null,

        var parentId: Long? = null,
        var parent: UUID? = null,
        var isFolder: Boolean? = null,

        var name: String? = null,
        var image: String? = null,
        var eiu: String? = null,
        var isPublished: Boolean = false,
        var desc: String? = null,
        var attrs: String? = null,
        var dateTimeRegularSync: String? = null,

        var isAlco: Boolean? = null,
        var isMarkedAlco: Boolean = false,
        var capacity: Double? = null,
        var alcoVolume: Double? = null,

        var balance: Double? = null,
        var article: String? = null,
        var manualSerialNumber: Boolean? = null,
        var serialNumberAccounting: SerialNumberAccounting? = null,
        var nomType: NomTypeModel? = null,

        var mpGroup: MarkedProductionGroup? = null,
        var mpType: MarkedProductionType? = null,

        var codesList: ArrayList<PartyAndCode>? = null,
        var customCodes: ArrayList<String>? = null,

        var price: Double? = null,
        var pack: PacksModel? = null,

        var isMarkingRequired: Boolean? = null,

        var localStatus: LocalStatus? = null,

        var anchor: PkAnchor? = null
) : IdentifierProtocol<ParcelableTuple1<UUID>> {

        /**
         * A new tuple is built on each call from the current id, which is a var, so reassigning id
         * changes the identifier; originalId, refNomenclatureUuid and other fields take no part.
         */
        override fun getIdentifier(): ParcelableTuple1<UUID> = ParcelableTuple1(id)
}
