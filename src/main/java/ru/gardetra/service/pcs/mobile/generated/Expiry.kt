/*
 * Pairs a container string, empty by default, with a nullable expiration date.
 */
package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class Expiry(
    var container: String = "",
    var expiration: Date? = null
)
