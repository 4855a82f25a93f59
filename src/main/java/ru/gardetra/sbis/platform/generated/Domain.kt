/*
 * Holds a main and a preferred domain string, both empty by default.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

@Keep
data class Domain(
    var mainDomain : String=""
,
    var preferredDomain : String=""
)
