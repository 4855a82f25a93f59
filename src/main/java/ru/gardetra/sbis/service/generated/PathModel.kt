package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import ru.gardetra.sbis.CXX.ParcelableTuple2

/**
 * copy() is shallow, so a copied model shares the same searchHighlights map and lists, and
 * mutating one changes both. Each new instance starts with its own empty map.
 */
@Keep
data class PathModel<IDENT, USER_DATA> (

    /**
     * p("ident") - p("ident")
     * Идентификатор узла
     */
    var ident: IDENT? = null,

    /**
     * p("title") - p("title")
     * Заголовок части пути
     */
    var title: String = "",

    /**
     * p("userData") - p("userData")
     * Пользовательские данные, привязанные к метке узла в пути.
     * Если пользовательских данных нет, узел не имеет этого поля.
     */
    var userData: USER_DATA? = null,

    var searchHighlights: HashMap<PathModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = hashMapOf(),

)
