package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Страница списка [ThemeParticipantListItem]: элементы, есть ли ещё, метаданные.
 */
@Keep
data class ListResultOfThemeParticipantListItem (

    var result: ArrayList<ThemeParticipantListItem> = arrayListOf(),

    var haveMore: Boolean = false,

    var metadata: HashMap<String, String> = hashMapOf()

)
