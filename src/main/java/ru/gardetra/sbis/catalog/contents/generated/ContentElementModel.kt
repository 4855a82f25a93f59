/*
 * Holds one content element as a mutable data class; every property has a default, so an instance
 * can be built empty and filled in field by field.
 */
package ru.gardetra.sbis.catalog.contents.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.catalog.generated.PacksModel
import ru.gardetra.sbis.model.generated.LocalStatus

@Keep
data class ContentElementModel(
    var id: UUID = UUID(0, 0),
    var originalId: Long = 0,
    var type: ModifierType? = null,
    var contentId: Long? = null,
    var nomenclatureId: Long? = null,
    var nomenclatureName: String? = null,
    var nomenclatureDeleted: Boolean? = null,
    var nomenclatureEiu: ArrayList<PacksModel> = ArrayList(),
    var parentId: Long? = null,
    var altUnit: String? = null,
    var altQty: Double? = null,
    var cost: Double? = null,
    var netQty: Double? = null,
    var qty: Double? = null,
    var paramsStr: String? = null,
    var note: String? = null,
    var required: Boolean? = null,
    var eiu: PacksModel? = null,
    var ordinalNumber: Long? = null,
    var localStatus: LocalStatus? = null
)
