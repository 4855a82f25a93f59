package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Страница списка [DialogAttachment]: элементы, есть ли ещё, метаданные.
 */
@Keep
data class ListResultOfDialogAttachment (

    var result: ArrayList<DialogAttachment> = arrayListOf(),

    var haveMore: Boolean = false,

    var metadata: HashMap<String, String> = hashMapOf()

)
