/*
 * Links a container string to an optional expiration date, which is null when unknown.
 */
package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep

@Keep
data class Expiry(
        var container: String = "",
        var expiration: java.util.Date? = null
)
