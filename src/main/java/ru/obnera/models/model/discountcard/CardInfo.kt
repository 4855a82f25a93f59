/*
 * Defines the Parcelable discount-card models and the internal `map` extensions that build them
 * from the generated discount-card types. `CardInfo.map` is the entry point. It calls `map` on the
 * generated template, sale point, card type, barcode, each discount and each company.
 * `Discount.map` then continues into `CumulativeInfo.map`. Most nullable source fields are
 * replaced with 0, empty strings, empty byte arrays or `TemplateConstructorInfo.stub()`. A card
 * with an empty id is the stub built by `stub()` and is recognised by `isStub`/`isNotStub`.
 */
package ru.obnera.models.model.discountcard

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.asArrayList

/**
 * Скидочная карта клиента.
 *
 * @property updateTime ключ облака (время изменения), 0 - нет.
 * @property isCompletelyLoaded карта прочитана со всеми деталями.
 */
@Parcelize
data class CardInfo(
    val id: String,
    val updateTime: Long,
    val isPinned: Boolean,
    val number: String,
    val formattedNumber: String,
    val canBeAddedToGoogleGPay: Boolean,
    val isExpired: Boolean,
    val expireCardDate: Date?,
    val emissionBarCode: BarCodeType,
    val emissionCatalogName: String,
    val catalogName: String,
    val discountValue: Long,
    val listImage: String,
    val backImage: String,
    val backImageBin: ByteArray,
    val frontImage: String,
    val frontImageBin: ByteArray,
    val templateConstructorInfo: TemplateConstructorInfo,
    val salePoint: CardSalePoint,
    val availableBalance: Long,
    val type: CardType,
    val discountInfo: ArrayList<DiscountInfo>,
    val isCompletelyLoaded: Boolean,
    val companyInfo: ArrayList<ApplyableCompany>,
    val companyCount: Int
) : Parcelable {

    /**
     * Arguments are positional in declaration order, so adding or reordering a `CardInfo` property
     * means updating this call. The empty id is what `isStub` checks.
     */
    companion object {

        /** Заглушка: карта с пустым id. */
        @JvmStatic
        fun stub() = CardInfo(
            "", 0, false, "", "", false, false, null, BarCodeType.AZTEC, "", "", 0, "", "",
            ByteArray(0), "", ByteArray(0), TemplateConstructorInfo.stub(), CardSalePoint(null, "", "", "", false),
            0, CardType.CUSTOM, arrayListOf(), false, arrayListOf(), 0
        )
    }
}

/** Вид карты. */
enum class CardType {
    /**
     * Generated card types are matched to these constants by name in `CardType.map`.
     */
    CUSTOM
}

/** Точка продаж, выпустившая карту. */
@Parcelize
data class CardSalePoint(
    val id: UUID?,
    val name: String,
    val logo: String,
    val banner: String,
    val isPublished: Boolean
) : Parcelable

/**
 * Шаблон оформления карты: цвета, картинки и блоки дополнительной информации по номерам.
 */
@Parcelize
data class TemplateConstructorInfo(
    val id: Long,
    val name: String,
    val logo: String,
    val stripImage: String,
    val textColor: String,
    val labelColor: String,
    val backgroundColor: String,
    val blocks: Map<Int, Pair<String, String>>
) : Parcelable {

    /**
     * Used both by `CardInfo.stub` and by `CardInfo.map` when the generated template is null. It
     * gives id 0, empty strings and no blocks.
     */
    companion object {

        /** Заглушка: шаблона нет. */
        @JvmStatic
        fun stub() = TemplateConstructorInfo(0, "", "", "", "", "", "", emptyMap())
    }
}

/**
 * Скидка карты; [cumulativeInfo] - накопление до следующего порога, null - скидка не накопительная.
 */
@Parcelize
data class DiscountInfo(
    val id: Int,
    val title: String,
    val loyaltyType: LoyaltyType,
    val isCumulative: Boolean,
    val imageUrl: String,
    val description: String,
    val discountValue: Float,
    val cumulativeInfo: CumulativeInfo?
) : Parcelable

/** Признак значимости [CardInfo]. Именно, является ли [CardInfo] заглушкой. */
internal fun CardInfo.isNotStub() = id.isNotEmpty()
/**
 * `isStub` and `isNotStub` are exact complements that depend only on `id`. A card mapped from a
 * generated card with an empty id therefore also counts as a stub.
 */
internal fun CardInfo.isStub() = id.isEmpty()

/**
 * Copies field by field. `updateTime` takes `cloudKey`, or 0 when absent, matching the documented
 * "0 means none". `isCompletelyLoaded` comes from `isFullyDetailed`. Lists pass through
 * `asArrayList` because the model declares `ArrayList`. For example, a generated card with null
 * `name` and null `discountValue` yields `catalogName` "" and `discountValue` 0.
 */
internal fun ru.gardetra.sbis.discount_cards.generated.CardInfo.map() =
 CardInfo(
     id = id,
     updateTime = cloudKey ?: 0,
     isPinned = isPinned,
     number = number,
     formattedNumber = formattedNumber,
     canBeAddedToGoogleGPay = canBeAddedToGPay,
     isExpired = isExpired,
     expireCardDate = expireCardDate,
     emissionBarCode = emissionBarCode.map(),
     emissionCatalogName = emissionName ?: "",
     catalogName = name ?: "",
     discountValue = discountValue ?: 0,
     listImage = listImage ?: "",
     backImage = backImage ?: "",
     backImageBin = backImageBin ?: ByteArray(0),
     frontImage = frontImage ?: "",
     frontImageBin = frontImageBin ?: ByteArray(0),
     templateConstructorInfo = templateConstructorInfo?.map() ?: TemplateConstructorInfo.stub(),
     salePoint = salePoint.map(),
     availableBalance = availableBalance ?: 0,
     type = type.map(),
     discountInfo = discounts.map { it.map() }.asArrayList(),
     isCompletelyLoaded = isFullyDetailed,
     companyInfo = companies.map { it.map() }.asArrayList(),
     companyCount = companiesCount ?: 0
 )

/**
 * Positional arguments follow the constructor order `id`, `name`, `logo`, `stripImage`,
 * `textColor`, `labelColor`, `backgroundColor`. `blocks` keeps its keys and turns each block into
 * a (`title`, `value`) pair.
 */
internal fun ru.gardetra.sbis.discount_cards.generated.TemplateConstructorInfo.map() = TemplateConstructorInfo(
    id ?: 0,
    name.orEmpty(),
    logo.orEmpty(),
    stripImage.orEmpty(),
    textColor.orEmpty(),
    labelColor.orEmpty(),
    backgroundColor.orEmpty(),
    blocks.mapValues { (_, block) -> block.title to block.value }
)

/**
 * Only the id stays nullable; text fields default to empty strings.
 */
internal fun ru.gardetra.sbis.discount_cards.generated.SalePointInfo.map() =
    CardSalePoint(id, name.orEmpty(), logo.orEmpty(), banner.orEmpty(), published)

/**
 * `valueOf` throws `IllegalArgumentException` when no constant has the same name. Unlike the
 * loyalty type in `Discount.map`, there is no fallback.
 */
internal fun ru.gardetra.sbis.discount_cards.generated.CardType.map() = CardType.valueOf(name)

/**
 * The loyalty type is matched by name and falls back to `LoyaltyType.UNKNOWN`, so an unknown name
 * does not throw. The description comes from `descriptionProgram`. A null `cumulativeInfo` stays
 * null, which marks a non-cumulative discount.
 */
internal fun ru.gardetra.sbis.discount_cards.generated.Discount.map() = DiscountInfo(
    id,
    title,
    LoyaltyType.values().firstOrNull { it.name == loyaltyType.name } ?: LoyaltyType.UNKNOWN,
    isCumulative,
    imageUrl.orEmpty(),
    descriptionProgram.orEmpty(),
    discountValue ?: 0f,
    cumulativeInfo?.map()
)
