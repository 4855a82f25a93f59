package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Страница списка [Contact]: элементы, есть ли ещё, метаданные.
 */
@Keep
data class ListResultOfContact (

    var result: ArrayList<Contact> = arrayListOf(),

    var haveMore: Boolean = false,

    var metadata: HashMap<String, String> = hashMapOf()

)
