package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Где найдено совпадение поиска.
 */
@Keep
enum class SearchResultPlace {
    AUTHOR;
}
