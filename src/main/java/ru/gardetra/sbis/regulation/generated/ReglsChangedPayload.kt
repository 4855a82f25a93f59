/*
 * Carries two UUID lists, added and updated, each empty unless filled in.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

@Keep
data class ReglsChangedPayload (
        var added: ArrayList<UUID> = arrayListOf(),
        var updated: ArrayList<UUID> = arrayListOf() // UUID
)
