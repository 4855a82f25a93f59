package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

/**
 * Где можно использовать сертификат.
 */
@Keep
enum class UsagePlacesType {
    ALL
}
