/*
 * A mutable row of push settings with defaults, returned by PushService.getSettingsRows.
 */
package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep

@Keep
data class SettingRow (
    var event: Int = 0,
    var name: String = "",
    var onTypes: String = "",
    var hasTypes: Boolean = false,
    var isEnabled: Boolean = false
)
