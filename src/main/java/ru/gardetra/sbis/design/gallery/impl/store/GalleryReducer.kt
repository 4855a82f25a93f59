/*
 * Applies executor messages to GalleryState by copying it with one field changed: the camera
 * snapshot URI is set or cleared, or needCheckPermission becomes false when permissions were
 * allowed and true when they were denied.
 */
package ru.gardetra.sbis.design.gallery.impl.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryMessage
import ru.gardetra.sbis.design.gallery.impl.store.units.GalleryState

/**
 * Класс отвечает за изменение состояния компонента.
 */
internal class GalleryReducer : Reducer<GalleryState, GalleryMessage> {

    override fun GalleryState.reduce(msg: GalleryMessage): GalleryState {
        return when (msg) {
            is GalleryMessage.UpdateCameraSnapshotUri -> this.copy(cameraSnapshotUri = msg.uri)
            GalleryMessage.OnPermissionsAllowed -> this.copy(needCheckPermission = false)
            GalleryMessage.OnPermissionsDenied -> this.copy(
                needCheckPermission = true
            )
        }
    }

}
