package ru.obnera.declaration.feature.gallery.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры экрана галереи социальной группы компании [socialGroupUuid].
 */
@Parcelize
data class GalleryParams(
    val socialGroupUuid: String
) : Parcelable
