/*
 * Selects profiles by person UUID, and the no-argument constructor starts with an empty mutable
 * list.
 */
package ru.gardetra.sbis.activity_status.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ActivityStatusFilter (
    var personUuids: ArrayList<UUID>
) {
    constructor(): this(
        personUuids = ArrayList()
    )
}
