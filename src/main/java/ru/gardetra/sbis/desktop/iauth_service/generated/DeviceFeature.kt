/*
 * Wraps one feature string in a mutable data class kept by @Keep.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class DeviceFeature (
    var feature: String = ""
)
