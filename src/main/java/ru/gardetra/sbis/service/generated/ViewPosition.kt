package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Место показа заглушки: вместо списка или в его шапке.
 */
@Keep
enum class ViewPosition {
    IN_PLACE,
    HEADER
}
