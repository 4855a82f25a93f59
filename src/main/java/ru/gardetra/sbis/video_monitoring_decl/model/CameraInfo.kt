package ru.gardetra.sbis.video_monitoring_decl.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Камера, привязанная к документу.
 *
 * @property id идентификатор камеры
 * @property name название камеры
 */
@Parcelize
data class CameraInfo(
    val id: String,
    val name: String = ""
) : Parcelable
