/*
 * Pairs a container string, empty by default, with a nullable expiry time.
 */
package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class ExpiryTime(
    var container: String = "",
    var expiryTime: Date? = null
)
