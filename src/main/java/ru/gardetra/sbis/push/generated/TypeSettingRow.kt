/*
 * A mutable per-type setting row, returned by PushService.getSettingsTypesRows.
 */
package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep

@Keep
data class TypeSettingRow (
    var event: Int = 0,
    var name: String = "",
    var isEnabled: Boolean = false
)
