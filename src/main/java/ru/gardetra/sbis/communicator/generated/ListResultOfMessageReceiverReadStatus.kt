package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Страница списка [MessageReceiverReadStatus]: элементы, есть ли ещё, метаданные.
 */
@Keep
data class ListResultOfMessageReceiverReadStatus (

    var result: ArrayList<MessageReceiverReadStatus> = arrayListOf(),

    var haveMore: Boolean = false,

    var metadata: HashMap<String, String> = hashMapOf()

)
