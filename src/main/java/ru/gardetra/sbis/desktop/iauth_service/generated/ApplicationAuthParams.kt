/*
 * Carries an optional secret key, which is null when none is given.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class ApplicationAuthParams(
    var secretKey: String? = null
)
