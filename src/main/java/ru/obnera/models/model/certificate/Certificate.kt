/*
 * Holds the client's certificate or season-pass model, the mapper that builds it from the cloud
 * document, and checks that answer questions about it. The mapper fills every field: missing
 * identifiers become the nil UUID, missing text becomes empty, missing amounts become zero and a
 * missing use type becomes MONEY. Fallbacks chain where a second source exists: the title falls
 * back to shortName, the formatted number to the plain number, and the barcode to AZTEC. The
 * background image is kept only when isBackgroundImage is set, otherwise it is empty. Type checks
 * delegate to the use type, and action checks only test membership in the actions set the mapper
 * builds.
 */
package ru.obnera.models.model.certificate

import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.certificates_core.generated.ContentModel
import ru.gardetra.sbis.certificates_core.generated.DocumentModel
import ru.gardetra.sbis.certificates_core.generated.EnumCsgStateActions
import ru.gardetra.sbis.certificates_core.generated.EnumStateActions
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.obnera.models.model.discountcard.BarCodeType
import ru.obnera.models.model.discountcard.map

/** Данные сертификата для добавления в Google Wallet. */
typealias CertificateGPayData = ru.gardetra.sbis.discount_cards.generated.CertificateGPayData

/**
 * Сертификат или абонемент клиента.
 *
 * @property estUuid точка продаж, выпустившая сертификат.
 * @property actions действия, доступные над сертификатом.
 * @property backgroundImage фоновое изображение, пусто - фон цветом [dominantColorImage].
 * @property startDate начало действия.
 * @property freezingType наибольший период заморозки, если облако его прислало.
 */
@Parcelize
data class Certificate(
    val uuid: UUID,
    val title: String,
    val companyName: String,
    val estUuid: UUID,
    val estLogo: String,
    val number: String,
    val formattedNumber: String,
    val barCodeType: BarCodeType,
    val sum: BigDecimal?,
    val balance: Double,
    val imageUrl: String,
    val backgroundImage: String,
    val dominantColorImage: String?,
    val description: String,
    val giftComment: String,
    val useType: EnumUseType,
    val allAtOnce: Boolean,
    val startMode: EnumStartMode?,
    val startDate: Date?,
    val expirationDate: Date?,
    val freezeEndDate: Date?,
    val freezingEnabled: Boolean,
    val freezingType: EnumFreezingType?,
    val isPaid: Boolean,
    val stateFlags: Set<EnumStateFlags>,
    val actions: Set<EnumStateActions>,
    val contents: List<CertificateContent>,
    val visits: ArrayList<VisitInfo>
) : Parcelable

/** Позиция, входящая в абонемент: куплено [quantity], осталось [balance]. */
@Parcelize
data class CertificateContent(
    val name: String,
    val imageUrl: String,
    val quantity: BigDecimal,
    val balance: BigDecimal
) : Parcelable

/**
 * Kotlin callers read this property; the function forms below give Java the same answer.
 */
val Certificate.isMoneyType: Boolean
    get() = useType.isMoneyType

/**
 * Always equal to isMoneyType, because the use-type check is defined that way.
 */
val Certificate.isCertificateType: Boolean
    get() = useType.isCertificateType

/**
 * True only for the NOMENCLATURE use type.
 */
val Certificate.isAbonementType: Boolean
    get() = useType.isAbonementType

/**
 * The property getter and a function of the same name would both compile to
 * isMoneyType(Certificate); the JVM name avoids that clash and exposes checkMoneyType to Java.
 */
@JvmName("checkMoneyType")
fun Certificate.isMoneyType(): Boolean = isMoneyType

/**
 * Renamed for the same getter clash as checkMoneyType.
 */
@JvmName("checkCertificateType")
fun Certificate.isCertificateType(): Boolean = isCertificateType

/**
 * Renamed for the same getter clash as checkMoneyType.
 */
@JvmName("checkAbonementType")
fun Certificate.isAbonementType(): Boolean = isAbonementType

/** Остаток показывается у денежного сертификата. */
fun Certificate.shouldShowBalance(): Boolean = isMoneyType

/**
 * The actions set merges the cloud action flags with FREEZE taken from the certificate-cloud
 * flags. Example: action flags {BLOCK} plus a cloud FREEZE give {BLOCK, FREEZE}, so canBlock and
 * canFreeze are both true.
 */
fun Certificate.canBlock(): Boolean = EnumStateActions.BLOCK in actions

fun Certificate.canFreeze(): Boolean = EnumStateActions.FREEZE in actions

/**
 * Unfreezing depends only on the UNFREEZE action, not on the FROZEN state flag.
 */
fun Certificate.canUnfreeze(): Boolean = EnumStateActions.UNFREEZE in actions

/**
 * Extending is offered when the cloud grants REPLENISH.
 */
fun Certificate.canExtend(): Boolean = EnumStateActions.REPLENISH in actions

/** Удалить из списка можно неоплаченный сертификат. */
fun Certificate.canRemove(): Boolean = !isPaid

/**
 * Arguments are positional, so their order must match the CertificateGPayData constructor. The
 * barcode type goes through the discount-card map extension.
 */
fun Certificate.toGPayData(): CertificateGPayData = CertificateGPayData(
    number, title, companyName, estLogo, imageUrl, expirationDate, sum, barCodeType.map()
)

/**
 * Документ облака в сертификат; отсутствующие строки пусты, суммы - ноль, тип - денежный.
 * Заморозка из действий облака сертификатов доступна как действие FREEZE.
 */
fun DocumentModel.map(): Certificate = Certificate(
    uuid = uuid ?: UUIDUtils.NIL_UUID,
    title = name ?: shortName.orEmpty(),
    companyName = companyName.orEmpty(),
    estUuid = estUuid ?: UUIDUtils.NIL_UUID,
    estLogo = estLogo.orEmpty(),
    number = number.orEmpty(),
    formattedNumber = formattedNumber ?: number.orEmpty(),
    barCodeType = emissionBarCode?.map() ?: BarCodeType.AZTEC,
    sum = sum,
    balance = balance?.toDouble() ?: 0.0,
    imageUrl = imageLink.orEmpty(),
    backgroundImage = if (isBackgroundImage) background.orEmpty() else "",
    dominantColorImage = dominantColorImage,
    description = descriptionJson.orEmpty(),
    giftComment = giftComment.orEmpty(),
    useType = useType?.let { EnumUseType.valueOf(it.name) } ?: EnumUseType.MONEY,
    allAtOnce = allAtOnce ?: false,
    startMode = startMode?.let { EnumStartMode.valueOf(it.name) },
    startDate = dateBeg,
    expirationDate = expirationDate,
    freezeEndDate = freezeEndDate,
    freezingEnabled = freezingEnabled ?: false,
    freezingType = freezingType?.let { EnumFreezingType.valueOf(it.name) },
    isPaid = isPaid ?: false,
    stateFlags = stateFlags.mapTo(HashSet()) { EnumStateFlags.valueOf(it.name) },
    actions = actionFlags + csgActionFlags.filter { it == EnumCsgStateActions.FREEZE }.map { EnumStateActions.FREEZE },
    contents = contents.map { it.map() },
    visits = visits.mapTo(ArrayList()) { it.map() }
)

/**
 * A missing quantity or balance becomes zero rather than null.
 */
internal fun ContentModel.map(): CertificateContent = CertificateContent(
    name.orEmpty(),
    image.orEmpty(),
    qty ?: BigDecimal.ZERO,
    qtyBalance ?: BigDecimal.ZERO
)
