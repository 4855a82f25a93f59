/*
 * Holds one certificate nomenclature record: company, name, price, descriptions, images, use type,
 * validity period, start mode, nominal options and flags that hide name or price. Only id and
 * companyUuid are required; the rest default to null, empty lists or fixed enum values.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.certificates_core.generated.EnumStartMode
import ru.gardetra.sbis.certificates_core.generated.EnumTimeMode
import ru.gardetra.sbis.certificates_core.generated.EnumUseType

@Keep
data class CertificateNomenclature(
    var id: Int,
    var companyUuid: UUID,
    var name: String? = null,
    var catalogPrice: BigDecimal? = null,
    var descriptionRich: String? = null,
    var descriptionPlain: String? = null,
    var frontImages: ArrayList<CertificateImage> = arrayListOf(),
    var backgroundImages: ArrayList<String> = arrayListOf(),
    var fontColor: String? = null,
    var useType: EnumUseType = EnumUseType.MONEY,
    var validUntilDate: Date? = null,
    var durationTimeMode: EnumTimeMode = EnumTimeMode.YEARS,
    var duration: Int? = null,
    var startMode: EnumStartMode = EnumStartMode.FIRST_VISIT,
    var allAtOnce: Boolean = false,
    var fixedNominal: ArrayList<CertificateFixedNominal> = arrayListOf(),
    var customNominal: CertificateCustomNominal? = null,
    var hideName: Boolean = false,
    var hidePrice: Boolean = false
)
