package ru.gardetra.sbis.video_monitoring_decl.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Помещение, в котором стоит камера.
 */
@Parcelize
data class CameraRoom(
    val id: Int?,
    val name: String
) : Parcelable
