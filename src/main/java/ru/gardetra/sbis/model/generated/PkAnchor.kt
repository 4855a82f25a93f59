/*
 * Holds a mutable anchor string, null by default, paired with a numeric pk that defaults to zero.
 */
package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep

@Keep
data class PkAnchor( var anchor: String? = null,
    var pk: Long = 0
) {
}
