/*
 * Fetch direction: forward, backward or both ways.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Направление выборки.
 */
@Keep
enum class DirectionType {
    FORWARD,
    BACKWARD,
    BOTHWAY;
}
