/*
 * Events a UserMovementEventFilter can select; TRACKING is the only one.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/** Событие перемещения пользователя. */
@Keep
enum class UserMovementEvent {
    TRACKING
}
