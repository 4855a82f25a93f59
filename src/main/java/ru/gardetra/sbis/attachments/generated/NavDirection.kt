/*
 * Three fetch directions: forward, backward and both ways.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Направление выборки
 */
@Keep
enum class NavDirection {
    FORWARD,
    BACKWARD,
    BOTHWAYS
}
