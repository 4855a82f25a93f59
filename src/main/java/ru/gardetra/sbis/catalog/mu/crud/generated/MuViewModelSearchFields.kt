package ru.gardetra.sbis.catalog.mu.crud.generated

import androidx.annotation.Keep

/** Перечисление для задания полей, по которым производится поиск. */
@Keep
enum class MuViewModelSearchFields {
    NAME,
    SHORT_NAME
}
