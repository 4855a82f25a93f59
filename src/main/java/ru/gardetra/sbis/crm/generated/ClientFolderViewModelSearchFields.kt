package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поля папки клиентов, в которых найдено совпадение поиска.
 */
@Keep
enum class ClientFolderViewModelSearchFields {
    NAME;
}
