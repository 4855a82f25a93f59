/*
 * Two parcelable camera choices, each a class without fields, so equality is by type alone.
 */
package ru.gardetra.sbis.design.files_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Камера, которую открывает галерея.
 */
sealed class GalleryCameraType : Parcelable {

    /** Системная камера. */
    @Parcelize
    class Default : GalleryCameraType() {
        /**
         * Any two Default instances are equal and share the class hash, so they match as set
         * members and map keys.
         */
        override fun equals(other: Any?): Boolean = other is Default
        override fun hashCode(): Int = javaClass.hashCode()
    }

    /** Камера со считывателем штрихкодов. */
    @Parcelize
    class BarcodeScanner : GalleryCameraType() {
        override fun equals(other: Any?): Boolean = other is BarcodeScanner
        override fun hashCode(): Int = javaClass.hashCode()
    }
}
