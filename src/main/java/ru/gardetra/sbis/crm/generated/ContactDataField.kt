package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поля контактных данных.
 */
@Keep
enum class ContactDataField {
    VALUE;
}
