package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date
import ru.gardetra.sbis.common.generated.EmissionBarCode

/**
 * Text fields default to empty strings; name, expiry date and nominal stay null when unset. The
 * barcode type defaults to AZTEC.
 */
@Keep
data class CertificateGPayData(

    /**
     * Номер сертификата/скидочной карты.
     */
    var number: String = "",

    /**
     * Наименование карты.
     */
    var name: String? = null,

    /**
     * Наименование компании.
     */
    var companyName: String = "",

    /**
     * Лого компании.
     */
    var estLogo: String = "",

    /**
     * Логотип карты.
     */
    var image: String = "",

    /**
     * Срок Действия карты (если она до N времени действительна).
     */
    var expirationDate: Date? = null,

    /**
     * Номинал (если карта номинальная).
     */
    var sum: BigDecimal? = null,

    /**
     * Штрихкод для эмиссии.
     */
    var emissionBarCode: EmissionBarCode = EmissionBarCode.AZTEC
)
