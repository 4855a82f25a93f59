package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Страница списка [ThemeAttachmentsFolder]: элементы, есть ли ещё, метаданные.
 */
@Keep
data class ListResultOfThemeAttachmentsFolder (

    var result: ArrayList<ThemeAttachmentsFolder> = arrayListOf(),

    var haveMore: Boolean = false,

    var metadata: HashMap<String, String> = hashMapOf()

)
