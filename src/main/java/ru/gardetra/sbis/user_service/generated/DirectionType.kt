/*
 * Enum of three directions: forward, backward, and both ways.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

@Keep
enum class DirectionType {
    FORWARD,
    BACKWARD,
    BOTHWAY
}
