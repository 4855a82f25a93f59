package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Кастомный номинал сертификата.
 */
@Keep
data class CertificateCustomNominal constructor(
        /** Идентификатор. */
        var id: Int = 0
)
