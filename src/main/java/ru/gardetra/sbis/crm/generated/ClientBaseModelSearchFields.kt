package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поля клиента, в которых найдено совпадение поиска.
 */
@Keep
enum class ClientBaseModelSearchFields {
    NAME;
}
