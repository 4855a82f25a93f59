package ru.obnera.models.model

import ru.evlaria.clients.common.generated.CompanySortingType

/**
 * Тип сортировки.
 */
enum class SortingType {
    POPULARITY
}

/** Сортировка модели в сортировку запроса компаний. */
fun SortingType.map(): CompanySortingType = when (this) {
    SortingType.POPULARITY -> CompanySortingType.POPULAR
}
