/*
 * Holds one session device record as a mutable data class, so it can be built with no arguments
 * and filled in later.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Keep stops shrinking from removing or renaming it; deviceVerified defaults to true and ids
 * starts as an empty list.
 */
@Keep
data class SessionDevice(
    var deviceKey: String = "",

    var device: String = "",

    var currentId: String = "",

    var id: String = "",

    var cloudDevice: String = "",

    var deviceName: String = "",

    var deviceVerified: Boolean = true,

    var deviceFeature: ru.gardetra.sbis.desktop.iauth_service.generated.DeviceFeature = ru.gardetra.sbis.desktop.iauth_service.generated.DeviceFeature(),

    var ids: ArrayList<String?> = ArrayList<String?>(),
)
