/*
 * Push event names kept as string constants; instances carry nothing beyond a nullable Unit
 * placeholder.
 */
package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep

@Keep
@Suppress("UNUSED")
data class PushEvents(
    val dummy: Unit? = null
) {

    /**
     * Constant values do not always match their names, e.g. PUSH_SETTINGS_UPDATE is
     * "PushSettingsUpdated".
     */
    companion object {
        const val PUSH_NETWORK_ERROR = "PushNetworkError"
        const val PUSH_SUBSCRIBE_ERROR = "PushSubscribeError"
        const val PUSH_SETTINGS_UPDATE = "PushSettingsUpdated"
        const val PUSH_TYPES_SETTINGS_UPDATE = "PushTypesSettingsUpdated"
        const val PUSH_ERROR = "PushError"
    }
}
