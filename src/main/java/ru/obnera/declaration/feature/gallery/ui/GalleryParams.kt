package ru.obnera.declaration.feature.gallery.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана галереи социальной группы компании [socialGroupUuid]: вся галерея или один
 * её альбом [album].
 */
@Parcelize
data class GalleryParams(
    val socialGroupUuid: String,
    val album: GalleryAlbum? = null
) : Parcelable

/**
 * Альбом галереи: папка [folderId] с названием [title].
 */
@Parcelize
data class GalleryAlbum(
    val folderId: String,
    val title: String
) : Parcelable
