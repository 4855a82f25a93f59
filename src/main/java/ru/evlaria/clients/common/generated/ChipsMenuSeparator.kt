/*
 * Holds no data beyond one Unit field that defaults to null.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class ChipsMenuSeparator(
    val dummy: Unit? = null
)
