package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Фильтр списка клиентов по типу.
 */
@Keep
enum class ClientTypeFilter {
    COMPANY,
    PERSON;
}
