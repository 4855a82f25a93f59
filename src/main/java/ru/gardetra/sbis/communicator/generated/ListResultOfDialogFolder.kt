package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Страница списка [DialogFolder]: элементы, есть ли ещё, метаданные.
 */
@Keep
data class ListResultOfDialogFolder (

    var result: ArrayList<DialogFolder> = arrayListOf(),

    var haveMore: Boolean = false,

    var metadata: HashMap<String, String> = hashMapOf()

)
