package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Страница списка [ThemeParticipant]: элементы, есть ли ещё, метаданные.
 */
@Keep
data class ListResultOfThemeParticipant (

    var result: ArrayList<ThemeParticipant> = arrayListOf(),

    var haveMore: Boolean = false,

    var metadata: HashMap<String, String> = hashMapOf()

)
