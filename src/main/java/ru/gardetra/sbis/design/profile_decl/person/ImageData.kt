package ru.gardetra.sbis.design.profile_decl.person

import kotlinx.parcelize.Parcelize

/**
 * Данные произвольного изображения по адресу [url].
 */
@Parcelize
data class ImageData(val url: String? = null) : PhotoData {

    override val photoUrl: String?
        get() = url
}
