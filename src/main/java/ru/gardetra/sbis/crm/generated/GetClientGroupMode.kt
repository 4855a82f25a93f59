package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Какие группы клиента получать.
 */
@Keep
enum class GetClientGroupMode {
    ALL;
}
