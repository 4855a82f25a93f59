package ru.gardetra.sbis.certificates_saby_get.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.certificates_core.generated.EnumUseType

/**
 * Фильтр списка сертификатов.
 */
@Keep
data class CSGlobalFilter(
    var key: UUID? = null,
    var customer: UUID? = null,
    var document: UUID? = null,
    var clientId: Int? = null,
    var types: ArrayList<EnumUseType>? = null,
    var salePoint: Int? = null,
    var saleStartDate: Date? = null,
    var saleEndDate: Date? = null,
    var searchString: String? = null,
    var sortByExpireDate: Boolean? = null,
    var sortLikeCsg: Boolean? = null,
    var companyInn: String? = null,
    var byDonationDate: Boolean = true
) {
}
