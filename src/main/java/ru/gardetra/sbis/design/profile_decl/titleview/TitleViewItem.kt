package ru.gardetra.sbis.design.profile_decl.titleview

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Элемент заголовка из списка лиц: имя [text] и фото [photoData].
 */
data class TitleViewItem(
    val text: String,
    val photoData: PhotoData = PersonData()
)
