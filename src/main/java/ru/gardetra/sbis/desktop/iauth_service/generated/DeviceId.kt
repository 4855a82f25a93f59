/*
 * Pairs a version string with an identifier string, both empty by default.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class DeviceId (
    var version: String = "",
    var identifier: String = ""
)
