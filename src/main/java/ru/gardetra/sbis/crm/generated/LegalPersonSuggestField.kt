package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поля подсказки юрлица, в которых найдено совпадение.
 */
@Keep
enum class LegalPersonSuggestField {
    NAME;
}
