package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поля подсказки физлица, в которых найдено совпадение.
 */
@Keep
enum class IndividualSuggestField {
    NAME;
}
