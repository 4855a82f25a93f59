package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.UUID

/** Данные по продаже сертификата */
@Keep
data class ContentModel(
    var qty: BigDecimal? = null,
    var price: BigDecimal? = null,
    var nomenclatureId: Int? = null,
    var nomenclature: UUID? = null,
    var document: UUID? = null,
    var qtyBalance: BigDecimal? = null,
    var name: String? = null,
    var image: String? = null,
    var contentType: EnumContentType? = null,
    var sale: UUID = UUID(0, 0),
    var localStatus: ModelLocalStatus? = ModelLocalStatus.LS_SYNCHRONIZED
)
