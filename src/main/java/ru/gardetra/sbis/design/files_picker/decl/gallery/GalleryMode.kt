/*
 * Describes how the gallery lays out media; it is parcelable so it can travel inside
 * GalleryConfig.
 */
package ru.gardetra.sbis.design.files_picker.decl.gallery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Как галерея показывает медиафайлы.
 */
sealed class GalleryMode : Parcelable {

    /** По альбомам. */
    @Parcelize
    class ByAlbums : GalleryMode() {
        /**
         * Holds no state, so every ByAlbums equals every other.
         */
        override fun equals(other: Any?): Boolean = other is ByAlbums
        override fun hashCode(): Int = javaClass.hashCode()
    }
}
