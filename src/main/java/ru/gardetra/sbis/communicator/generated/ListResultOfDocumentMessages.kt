package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Страница списка [DocumentMessages]: элементы, есть ли ещё, метаданные.
 */
@Keep
data class ListResultOfDocumentMessages (

    var result: ArrayList<DocumentMessages> = arrayListOf(),

    var haveMore: Boolean = false,

    var metadata: HashMap<String, String> = hashMapOf()

)
