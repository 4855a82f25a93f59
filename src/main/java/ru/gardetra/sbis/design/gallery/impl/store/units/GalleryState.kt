package ru.gardetra.sbis.design.gallery.impl.store.units

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Состояние сущности "Галерея".
 *
 * @property cameraSnapshotUri куда камера сохраняет снимок, null - снимок не ожидается.
 * @property needCheckPermission нужно ли запросить разрешения камеры (они не выданы).
 */
@Parcelize
internal data class GalleryState(
    val cameraSnapshotUri: Uri? = null,
    val needCheckPermission: Boolean = false
) : Parcelable
