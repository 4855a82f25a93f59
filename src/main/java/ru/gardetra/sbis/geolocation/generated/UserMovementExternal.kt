/*
 * Pairs a user movement with an optional distance, null by default.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

@Keep
data class UserMovementExternal (
    var userMovement: UserMovement,
    var distance: Double? = null
)
