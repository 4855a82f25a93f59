package ru.gardetra.sbis.catalog_common.data.certificate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Настройки подарочного сертификата или абонемента.
 */
@Parcelize
data class CertificateModel(
    val typeTicket: TypeTicket?,
    val personalTicket: PersonalTicket?,
    val spentTicket: SpentTicket?,
    val usagePlaces: UsagePlaces?,
    val usageSalesPoints: List<String>?,
    val visitsPerDay: VisitsPerDay?,
    val visitTime: List<VisitTime>?,
    val freezing: Freezing?,
    val duration: Duration?,
    val amount: Double?,
    val replenishable: Boolean?,
    val amounts: List<Double>?
) : Parcelable {

    /** Вид сертификата. */
    enum class TypeTicket { SUBSCRIPTION, PRODUCT_SERVICE }

    /** Именной ли сертификат. */
    enum class PersonalTicket { PERSONALIZED, NOT_PERSONALIZED }

    /** Сколько раз расходуется. */
    enum class SpentTicket { ONES, MULTIPLE }

    /** Где действует. */
    enum class UsagePlaces { ALL_SALEPOINTS, SALE_SALEPOINT, SELECTED_SALEPOINT }

    /** Ограничение посещений в день. */
    enum class VisitsPerDay { NO_RESTRICTIONS, ONE_PER_DAY }

    /** Вид заморозки. */
    enum class FreezingType { ONE_WEEK, TWO_WEEK, ONE_MONTH, TWO_MONTHS }

    /** Вид срока действия. */
    enum class DurationTimeMode { UP_TO_DATE }

    /** С какого момента считается срок. */
    enum class StartMode { FROM_SALE, FROM_FIRST_VISIT, FROM_DATE }

    /**
     * Время посещения: начало и конец в секундах от полуночи и дни недели с понедельника.
     */
    @Parcelize
    data class VisitTime(
        val start: Long,
        val end: Long,
        val monday: Boolean,
        val tuesday: Boolean,
        val wednesday: Boolean,
        val thursday: Boolean,
        val friday: Boolean,
        val saturday: Boolean,
        val sunday: Boolean
    ) : Parcelable

    /** Заморозка. */
    @Parcelize
    data class Freezing(val freezingType: FreezingType?, val freezingEnabled: Boolean?) : Parcelable

    /** Срок действия. */
    @Parcelize
    data class Duration(
        val duration: Int?,
        val timeMode: DurationTimeMode?,
        val startMode: StartMode?,
        val validUntilDate: String?
    ) : Parcelable
}
