package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.UUID

/**
 * Сертификаты, которые должны быть применены к указанному документу.
 */
@Keep
data class CertificatesToApply(
    /** UUID объекта документа, к которому применяются сертификаты. */
    var documentUuid: UUID = UUID(0L, 0L),
    /** Сумма оплаты. */
    var paymentSum: BigDecimal? = null
)
