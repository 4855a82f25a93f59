package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Поля папки для подсветки совпадений поиска.
 */
@Keep
enum class HFolderViewItemSearchFields {
    NAME
}
