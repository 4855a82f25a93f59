/*
 * Two small gallery helpers: a camera presence check through the package manager, and an error
 * popup about the file size limit.
 */
package ru.gardetra.sbis.design.gallery.impl.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import ru.gardetra.sbis.design.gallery.R
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/** Есть ли у устройства камера. */
internal fun Context.hasCamera(): Boolean =
    packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

/** Сообщить, что выбранные файлы больше [maxSizeInMBytes] МБ. */
internal fun pushSizeLimitNotification(resources: Resources, maxSizeInMBytes: Int) {
    // maxSizeInMBytes fills the format argument of the message string, so a limit of 25 shows 25
    // in the popup.
    SbisPopupNotification.push(
        SbisPopupNotificationStyle.ERROR,
        resources.getString(R.string.design_gallery_size_limit_message, maxSizeInMBytes)
    )
}
