/*
 * Pairs an app id with a key hash, both empty by default.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class ApplicationHashAuthParams(
    var appId: String = "", 
    var keyHash: String = ""
)
