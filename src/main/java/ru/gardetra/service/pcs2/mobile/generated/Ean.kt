/*
 * Wraps a single container string, which is empty when none is given.
 */
package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep

@Keep
data class Ean(
        var container: String = ""
)
