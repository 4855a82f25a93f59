package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Страница списка [ConversationViewData]: элементы, есть ли ещё, метаданные.
 */
@Keep
data class ListResultOfConversationViewData (

    var result: ArrayList<ConversationViewData> = arrayListOf(),

    var haveMore: Boolean = false,

    var metadata: HashMap<String, String> = hashMapOf()

)
