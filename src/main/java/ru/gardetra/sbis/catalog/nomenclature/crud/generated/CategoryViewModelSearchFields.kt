package ru.gardetra.sbis.catalog.nomenclature.crud.generated

import androidx.annotation.Keep

/** Перечисление для задания полей, по которым производится поиск. */
@Keep
enum class CategoryViewModelSearchFields {
    NAME
}
