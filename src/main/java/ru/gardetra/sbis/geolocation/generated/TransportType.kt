/*
 * Transport kinds for movements; CAR is the only constant.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/** Тип передвижения. */
@Keep
enum class TransportType {
    CAR
}
