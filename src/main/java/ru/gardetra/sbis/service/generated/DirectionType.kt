package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Направление навигации по списку.
 */
@Keep
enum class DirectionType {
    FORWARD,
    BACKWARD,
    BOTHWAY
}
