package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/** Поля для которых хранится поисковая кастомизация. */
@Keep
enum class AvailablePricelistViewModelSearchFields {

    /** Поиск по наименованию. */
    NAME
}
