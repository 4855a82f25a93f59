/*
 * Pairs an optional frame UUID with a list of dashboard UUIDs, which is empty by default.
 */
package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class TContentConfig(
    var frameId: UUID? = null,
    var dashboards: ArrayList<UUID> = ArrayList()
)
