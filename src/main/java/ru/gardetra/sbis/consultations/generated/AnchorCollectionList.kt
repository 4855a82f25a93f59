package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Страница коллекции: элементы, якорь следующей страницы и признак, что есть ещё.
 */
@Keep
data class AnchorCollectionList<ITEM, ANCHOR>(
    var items: ArrayList<ITEM> = arrayListOf(),
    var anchor: ANCHOR? = null,
    var haveMore: Boolean = false
)
