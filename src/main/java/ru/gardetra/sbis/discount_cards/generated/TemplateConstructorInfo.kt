package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * Kept from shrinking. Blocks are keyed by Int in a HashMap, which keeps no iteration order; it
 * defaults to empty.
 */
@Keep
data class TemplateConstructorInfo (

    //Идентификатор шаблона
    var id: Long? = null,

    //Название шаблона
    var name: String? = null,

    //Логотип
    var logo: String? = null,

    //Картинка поверх фона
    var stripImage: String? = null,

    //Цвет основного текста
    var textColor: String? = null,

    //Цвет второстепенного текста
    var labelColor: String? = null,

    //Цвет фона
    var backgroundColor: String? = null,

    //Массив блоков дополнительной информации
    var blocks: HashMap<Int, TemplateBlock> = hashMapOf()
)
