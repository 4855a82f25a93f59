/*
 * Holds the name, ip and currentId strings plus an offlineServer flag that defaults to false.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class DeviceInfo (
    var name: String = "",
    var ip: String = "",
    var offlineServer: Boolean = false,
    var currentId: String = ""
)
