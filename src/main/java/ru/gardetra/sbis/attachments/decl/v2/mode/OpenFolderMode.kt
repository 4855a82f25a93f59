package ru.gardetra.sbis.attachments.decl.v2.mode

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Режим открытия папок в списке вложений.
 */
sealed interface OpenFolderMode : Parcelable {

    /** Папка открывается в том же списке как дочерняя. */
    @Parcelize
    data object AsChild : OpenFolderMode

    /** Папки не открываются. */
    @Parcelize
    data object Disabled : OpenFolderMode
}
