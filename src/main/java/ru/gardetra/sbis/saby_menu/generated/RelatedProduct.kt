package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import ru.gardetra.saby.clients.cart.generated.PositionId
import ru.gardetra.sbis.catalog.generated.CategoryType

@Keep
data class RelatedProduct (

    /** Идентификатор */
    var id: Long = 0,

    /** Идентификатор позиции прейскуранта */
    var positionId: PositionId = PositionId(),

    /** Строковый идентификатор позиции каталога */
    var stringId: String = "",

    /** Наименование товара */
    var name: String = "",

    /** Ссылка на изображение */
    var imageUri: String = "",

    /** Тип категории */
    var category: CategoryType? = null

)
