package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/** Модель доступного прайс-листа. */
@Keep
data class AvailablePricelistModel(

    /** UUID прайс-листа. */
    var id : java.util.UUID = java.util.UUID(0L, 0L)
,
    /** Числовой идентификатор. */
    var kindOfPrice : Long = 0L
,
    /** Наименование. */
    var name : String = ""
,
    /** Тип. */
    var type : ru.gardetra.sbis.catalog.generated.KindOfPriceType = ru.gardetra.sbis.catalog.generated.KindOfPriceType.HIERARCHICAL_PRICELIST
,
    /** Привязан ли. */
    var isLinked : Boolean = false

) {
}
