package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Персональные данные клиента.
 */
@Keep
data class PersonPersonalData(
        /**
         * ИНН.
         */
        var inn: String? = null,

        /**
         * СНИЛС.
         */
        var snils: String? = null,

        /**
         * Сведения об удостоверении личности.
         */
        var idDocument: PersonIdDocument? = null
)
