package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Результат поиска по консультации
 *
 * GENERATED, DO NOT CHANGE BY HAND!
 */
@Keep
data class ConsultationSearchResult(
    /**
     * Поле
     */
    var place: SearchResultPlace = SearchResultPlace.AUTHOR,
    /**
     * Индекс начала слова
     */
    var start: Int = 0,
    /**
     * Индекс окончания слова
     */
    var end: Int = 0
)
