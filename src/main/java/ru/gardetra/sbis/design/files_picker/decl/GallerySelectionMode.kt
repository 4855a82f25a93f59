package ru.gardetra.sbis.design.files_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Режим выбора в галерее.
 */
sealed class GallerySelectionMode : Parcelable {

    /** Выбор одного изображения, с обрезкой по [imageCropParams], если они заданы. */
    @Parcelize
    data class Single(val imageCropParams: CropParams? = null) : GallerySelectionMode()

    /** Выбор нескольких файлов, не более [selectionLimit]. */
    @Parcelize
    data class Multiple(val selectionLimit: Int = DEFAULT_SELECTION_LIMIT) : GallerySelectionMode()

    private companion object {
        const val DEFAULT_SELECTION_LIMIT = 25
    }
}
