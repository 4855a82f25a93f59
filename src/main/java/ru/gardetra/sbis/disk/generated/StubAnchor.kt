/*
 * Anchor that holds a single Long position and has no default value.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

@Keep
data class StubAnchor(
    var pos: Long
)
