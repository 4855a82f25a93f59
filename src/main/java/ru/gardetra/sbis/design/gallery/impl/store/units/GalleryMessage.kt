/*
 * Closed set of gallery store messages: a camera snapshot Uri update that may be null, and the two
 * permission outcomes.
 */
package ru.gardetra.sbis.design.gallery.impl.store.units

import android.net.Uri

/**
 * Cообщения
 */
internal sealed interface GalleryMessage {

    data class UpdateCameraSnapshotUri(
        val uri: Uri?
    ) : GalleryMessage

    data object OnPermissionsAllowed: GalleryMessage

    data object OnPermissionsDenied: GalleryMessage

}
