package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поля контактных данных, в которых найдено совпадение поиска.
 */
@Keep
enum class ContactDataModelSearchFields {
    VALUE;
}
