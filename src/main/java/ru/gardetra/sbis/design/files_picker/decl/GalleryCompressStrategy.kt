package ru.gardetra.sbis.design.files_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Сжимать ли изображения, выбранные в галерее.
 */
sealed class GalleryCompressStrategy : Parcelable {

    /** Постоянное значение [compress]. */
    @Parcelize
    data class Fixed(val compress: Boolean) : GalleryCompressStrategy()

    /** Выбор пользователя, сохраняемый под ключом [key]; до первого выбора - [defaultValue]. */
    @Parcelize
    data class Cached(val defaultValue: Boolean, val key: String) : GalleryCompressStrategy()
}
