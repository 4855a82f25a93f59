/*
 * Carries four nullable integer filter fields, each null unless assigned.
 */
package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep

@Keep
data class RegexpFilter(
    var mrcFilter: Int? = null,
    var expiryFilter: Int? = null,
    var expiryTimeFilter: Int? = null,
    var cryptFilter: Int? = null,
)
