package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/** Политика использования сервисов Google для геолокации. */
@Keep
enum class GoogleServicesPolicy {
    LOW,
    HIGH
}
