package ru.gardetra.sbis.catalog.nomenclature.crud.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1

/**
 * Структура хранящая параметры запроса коллекции категорий.
 *
 */
@Keep
data class CategoryFilter (
    /** Строка поиска по категориям. */
    var search: String? = null,
    /** Ограничение загрузки списком категорий (id) */
    var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null
)
