package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/** Точность определения местоположения на iOS. */
@Keep
enum class IosLocationAccuracy {
    ONE_HUNDRED_METERS
}
