package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Страница списка [ContactFolder]: элементы, есть ли ещё, метаданные.
 */
@Keep
data class ListResultOfContactFolder (

    var result: ArrayList<ContactFolder> = arrayListOf(),

    var haveMore: Boolean = false,

    var metadata: HashMap<String, String> = hashMapOf()

)
