/*
 * Holds device details as mutable strings, each defaulting to empty, for
 * DynamicLinkService.pullDeepLink.
 */
package ru.gardetra.sbis.dynamic_link.generated

import androidx.annotation.Keep

@Keep
data class DeviceInfo(
        var language: String = "",
        var screenResolution: String = "",
        var timeZone: String = "",
        var platform: String = "",
        var deviceModel: String = "",
        var osVersion: String = ""
)
