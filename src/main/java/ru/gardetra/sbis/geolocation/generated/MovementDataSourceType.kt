package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/** Источник данных о перемещениях. */
@Keep
enum class MovementDataSourceType {
    SALE
}
