package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
enum class MarkedCertificationDocumentType {
    /** Декларация. */
    DECLARATION,
    /** Сертификат. */
    CERTIFICATE,
    /** Свидетельство о гос. регистрации. */
    STATE_REGISTRATION_CERTIFICATE,
    /** Ветеринарное свидетельство. */
    REGISTRATION_VET_CERTIFICATE
}
