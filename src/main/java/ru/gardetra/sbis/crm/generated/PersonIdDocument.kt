package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Сведения об удостоверении личности.
 */
@Keep
data class PersonIdDocument(
        /**
         * UUID клиента.
         */
        var clientId: UUID = UUID(0L, 0L),

        /**
         * Тип удостоверения.
         */
        var type: PersonIdDocType = PersonIdDocType.UNKNOWN,

        /**
         * Номер удостоверения.
         */
        var number: String? = null,

        /**
         * Серия удостоверения.
         */
        var series: String? = null,

        /**
         * Дата выдачи удостоверения.
         */
        var issueDate: Date? = null,

        /**
         * Организация, выдавшая удостоверение.
         */
        var issuer: String? = null,

        /**
         * Код подразделения, выдавшего удостоверение.
         */
        var issuerDeptCode: String? = null
)
