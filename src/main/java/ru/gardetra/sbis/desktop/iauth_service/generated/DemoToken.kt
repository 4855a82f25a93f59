/*
 * Groups two Long values with a guid string, all zero or empty by default.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class DemoToken (
    var nonce: Long = 0L,
    var cipher: Long = 0L,
    var guid: String = ""
)
