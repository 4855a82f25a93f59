/*
 * Settings for one user, keyed by userUuid, with three integer settings that default to zero.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class UserSettings (
    var userUuid: UUID,
    var accuracy: Int = 0,
    var deviation: Int = 0,
    var trackingInterval: Int = 0
)
