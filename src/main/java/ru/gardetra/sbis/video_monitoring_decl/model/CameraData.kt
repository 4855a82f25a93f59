package ru.gardetra.sbis.video_monitoring_decl.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Данные камеры для редактирования.
 */
@Parcelize
data class CameraData(
    val info: CameraInfo,
    val affiliation: CameraAffiliation,
    val room: CameraRoom? = null
) : Parcelable
