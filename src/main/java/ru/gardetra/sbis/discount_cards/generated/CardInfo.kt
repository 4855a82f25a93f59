/*
 * Holds the data for one discount card: its number, type, barcode, images, balance, wallet info,
 * discounts and the sale points and companies it applies to. Every property is a mutable var with
 * a default, so a card can be built with no arguments and filled in step by step. The data class
 * also gives it copy, equality and destructuring.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import java.util.Date
import ru.gardetra.sbis.common.generated.EmissionBarCode

/**
 * The Keep annotation stops code shrinking from stripping this class. Default expressions are
 * evaluated on each construction, so every instance gets its own new SalePointInfo and list
 * objects rather than shared ones.
 */
@Keep
data class CardInfo constructor(
    var id: String = "",
    var cloudKey: Long? = null,
    var isPinned: Boolean = false,
    var number: String = "",
    var formattedNumber: String = "",
    var type: CardType = CardType.CUSTOM,
    var canBeAddedToWallet: Boolean = false,
    var canBeAddedToGPay: Boolean = false,
    var isExpired: Boolean = false,
    var expireCardDate: Date? = null,
    var emissionBarCode: EmissionBarCode = EmissionBarCode.AZTEC,
    var emissionName: String? = null,
    var discountValue: Long? = null,
    var name: String? = null,
    var frontImage: String? = null,
    var frontImageBin: ByteArray? = null,
    var backImage: String? = null,
    var backImageBin: ByteArray? = null,
    var listImage: String? = null,
    var templateConstructorInfo: TemplateConstructorInfo? = null,
    var salePoint: SalePointInfo = SalePointInfo(),
    var availableBalance: Long? = null,
    var walletInfo: WalletInfo? = null,
    var gPayInfo: GPayInfo? = null,
    var discounts: ArrayList<Discount> = arrayListOf(),
    var salePoints: ArrayList<Long> = arrayListOf(),
    var companies: ArrayList<ApplyableCompany> = arrayListOf(),
    var companiesCount: Int? = null,
    var isFullyDetailed: Boolean = false
)
