package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/** Смещение, после которого на iOS фиксируется новое местоположение. */
@Keep
enum class IosDistanceChangeTrigger {
    FIFTY_METERS
}
