package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Результат поиска каналов.
 */
@Keep
data class ChannelSearchResult(

    /** Начало найденного текста. */
    var start: Int = 0,

    /** Окончание найденного текста. */
    var end: Int = 0
)
