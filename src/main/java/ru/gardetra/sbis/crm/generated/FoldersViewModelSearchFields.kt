package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поля папки, в которых найдено совпадение поиска.
 */
@Keep
enum class FoldersViewModelSearchFields {
    NAME;
}
