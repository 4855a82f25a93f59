/*
 * Carries one httpClientId string, empty by default, in a mutable data class.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
internal data class PluginAuthParams(
    var httpClientId: String = ""
)
