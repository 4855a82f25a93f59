package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Модель типов цен точки продажи
 */
@Keep
data class LinkedPricelistsModel(

    /**
     * Ид точки продаж, которой принадлежат типы цен
     */
    var salePointId: Long = 0L,

    /**
     * Типы цен
     */
    var pricelists: ArrayList<KindOfPriceModel> = ArrayList(),
)
