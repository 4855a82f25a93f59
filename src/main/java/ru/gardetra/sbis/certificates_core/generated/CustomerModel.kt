package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep
import java.util.UUID

/** Данные клиента сертификата */
@Keep
data class CustomerModel(
    var customer: UUID? = null,
    var customerId: Int? = null,
    var contractor: UUID? = null,
    var fullName: String? = null,
    var shortName: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var patronymic: String? = null,
    var phone: String? = null,
    var email: String? = null
)
