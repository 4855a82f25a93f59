/*
 * Enumerates the four SummType values a SummModel can carry, with DEBET as the model's default.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

@Keep
enum class SummType {
    DEBET,
    CREDIT,
    POINTS_INCR,
    POINTS_DECR
}
