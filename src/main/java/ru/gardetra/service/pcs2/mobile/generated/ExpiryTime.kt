/*
 * Has the same shape as Expiry, but the optional date field is named expiryTime.
 */
package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep

@Keep
data class ExpiryTime(
        var container: String = "",
        var expiryTime: java.util.Date? = null
)
