package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Полное имя клиента.
 */
@Keep
data class ClientFullName(
    var lastName: String = "",
    var firstName: String = "",
    var patronymic: String = ""
)
