package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поля персональных данных, которые проверяются при сохранении.
 */
@Keep
enum class PersonDataField {
    LAST_NAME,
    FIRST_NAME;
}
