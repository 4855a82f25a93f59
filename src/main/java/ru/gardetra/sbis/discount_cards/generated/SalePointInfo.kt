package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Kept from shrinking; all defaults give it a no-argument constructor.
 */
@Keep
data class SalePointInfo (

    //Идентификатор
    var id: UUID? = null,

    //Наименование точки продаж
    var name: String? = null,

    //Логотип
    var logo: String? = null,

    //Баннер
    var banner: String? = null,

    //Опубликована на витрину
    var published: Boolean = false
)
