/*
 * Holds four optional strings, each null until set, so an empty Crypt carries none of them.
 */
package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep

@Keep
data class Crypt(
        var crypt91: String? = null,
        var crypt92: String? = null,
        var crypt93: String? = null,
        var crypt9099: String? = null
)
