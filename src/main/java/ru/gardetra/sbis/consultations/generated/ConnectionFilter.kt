/*
 * Holds the criteria for a connection query: three mutable UUID lists, two optional visibility
 * flags and an optional search string, all empty or null by default.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

@Keep
data class ConnectionFilter (
        var channelIds: ArrayList<UUID> = ArrayList<UUID>(),
        var disabledIds: ArrayList<UUID> = ArrayList<UUID>(),
        var dialogIds: ArrayList<UUID> = ArrayList<UUID>(),
        var clientVisibility: Boolean? = null,
        var operatorVisibility: Boolean? = null,
        var searchStr: String? = null
)
