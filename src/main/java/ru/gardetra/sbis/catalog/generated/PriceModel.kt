/*
 * One price record returned by PriceController; id defaults to UUID(0, 0), both Long ids to 0, and
 * every other field starts as null.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class PriceModel(
    var id: java.util.UUID = java.util.UUID(0, 0),
    var originalId: Long = 0,
    var price: Double? = null,
    var dateTime: java.util.Date? = null,
    var refNomenclatureId: Long = 0,
    var kindOfPrice: Long? = null,
    var lastChange: java.util.Date? = null,
    var eiu: String? = null,
    var pack: ru.gardetra.sbis.catalog.generated.PacksModel? = null,
    var muCode: String? = null,
    var dateTimeRegularSync: String? = null,
    var localStatus: ru.gardetra.sbis.model.generated.LocalStatus? = null,
)
