package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поля клиента-юрлица, которые проверяются при сохранении.
 */
@Keep
enum class LegalPersonClientField {
    NAME,
    INN;
}
