package ru.gardetra.sbis.catalog.warehouse.crud.generated

import androidx.annotation.Keep

/** Перечисление для задания полей, по которым производится поиск. */
@Keep
enum class WarehouseViewModelSearchFields {
    NAME
}
