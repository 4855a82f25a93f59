package ru.obnera.models.model.certificate

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.UUIDUtils
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * Сертификат или абонемент, который можно купить в компании [companyUuid].
 *
 * @property frontImages варианты лицевой стороны.
 * @property backgroundImages варианты подложки.
 * @property fixedNominal фиксированные номиналы.
 * @property customNominal произвольный номинал, заглушка - нельзя задать свою сумму.
 * @property allAtOnce запрет частичного использования.
 */
@Parcelize
data class CertificateNomenclature(
    val id: Int,
    val companyUuid: UUID,
    val name: String,
    val catalogPrice: BigDecimal,
    val descriptionRich: String,
    val descriptionPlain: String,
    val frontImages: List<CertificateImage>,
    val backgroundImages: List<String>,
    val fontColor: String,
    val useType: EnumUseType,
    val validUntilDate: Date?,
    val durationTimeMode: EnumTimeMode,
    val duration: Int?,
    val startMode: EnumStartMode,
    val allAtOnce: Boolean,
    val fixedNominal: List<CertificateFixedNominal>,
    val customNominal: CertificateCustomNominal,
    val hideName: Boolean,
    val hidePrice: Boolean
) : Parcelable {

    companion object {

        private val STUB by lazy {
            CertificateNomenclature(
                0, UUIDUtils.NIL_UUID, "", BigDecimal.ZERO, "", "", emptyList(), emptyList(), "",
                EnumUseType.MONEY, null, EnumTimeMode.IS_NOT_LIMITED, null, EnumStartMode.FIRST_VISIT,
                false, emptyList(), CertificateCustomNominal.stub(), false, false
            )
        }

        @JvmStatic
        fun stub(): CertificateNomenclature = STUB
    }
}

/**
 * Лицевая сторона сертификата: изображение [image] в base64, цвета фона и текста.
 * [dominantColorImage] - цвет фона, null - облако не прислало разбираемый цвет.
 */
@Parcelize
data class CertificateImage(
    val image: String,
    @ColorInt val dominantColorImage: Int?,
    val textColor: String
) : Parcelable

/**
 * Фиксированный номинал сертификата со своим сроком действия.
 */
@Parcelize
data class CertificateFixedNominal(
    val id: Int,
    val catalogPrice: BigDecimal,
    val validUntilDate: Date?,
    val durationTimeMode: EnumTimeMode,
    val duration: Int?,
    val startMode: EnumStartMode,
    val allAtOnce: Boolean
) : Parcelable

/**
 * Произвольный номинал сертификата.
 */
@Parcelize
data class CertificateCustomNominal(
    val id: Int
) : Parcelable {

    companion object {

        private val STUB = CertificateCustomNominal(0)

        @JvmStatic
        fun stub(): CertificateCustomNominal = STUB

        @JvmStatic
        fun isStub(nominal: CertificateCustomNominal): Boolean = nominal == STUB

        @JvmStatic
        fun isNotStub(nominal: CertificateCustomNominal): Boolean = !isStub(nominal)
    }
}

/**
 * Единица срока действия сертификата.
 */
enum class EnumTimeMode {
    IS_NOT_LIMITED,
    DAYS,
    WEEKS,
    MONTHS,
    YEARS
}
