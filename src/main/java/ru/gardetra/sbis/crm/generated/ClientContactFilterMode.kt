package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Фильтр контактов клиента.
 */
@Keep
enum class ClientContactFilterMode {
    ALL;
}
