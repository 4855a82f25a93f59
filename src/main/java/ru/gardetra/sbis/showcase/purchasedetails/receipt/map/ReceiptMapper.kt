/*
 * Builds the receipt screen model from a purchase: the public toBusinessReceipt fills each
 * ReceiptData field by calling one private helper per field (status, payment type, worker card,
 * bonus texts, money decorators, sums). The helpers only read the purchase, and use the resource
 * provider for localized text. The click callbacks are passed unchanged into the result or the
 * worker card. Fields that should stay hidden get an empty string, 0.0 or an empty data object
 * rather than null. hasDifferentToPaySum links the payment comment with toPaySum, so at most one
 * of them carries a "to pay" value.
 */
package ru.gardetra.sbis.showcase.purchasedetails.receipt.map

import android.annotation.SuppressLint

import java.math.BigDecimal
import java.util.Locale

import kotlin.math.absoluteValue

import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseDiscountCardInfo
import ru.obnera.models.model.PurchaseType
import ru.obnera.models.model.Receipt
import ru.obnera.models.model.ReceiptPaymentMethod
import ru.obnera.models.model.Tips
import ru.obnera.models.model.isCanceled
import ru.obnera.models.model.isNotEmpty
import ru.gardetra.sbis.business.business_decl.receipt.model.CurrencyDecoratorConfig
import ru.gardetra.sbis.business.business_decl.receipt.model.MoneyDecoratorConfig
import ru.gardetra.sbis.business.business_decl.receipt.model.OperationType
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.business.business_decl.receipt.model.StatusData
import ru.gardetra.sbis.business.business_decl.receipt.model.WorkerData
import ru.gardetra.sbis.common.util.NumberFormatUtils
import ru.gardetra.sbis.common.util.formatWithDot
import ru.gardetra.sbis.common.util.hasFraction
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.money.MoneyDecoratorCurrency
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.util.IconHelper
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.design.utils.extentions.isNotEmpty
import ru.gardetra.sbis.design.utils.extentions.parseColorOrDefault
import ru.gardetra.sbis.showcase.purchasedetails.R

/**
 * Преобразование модели покупки [Purchase] в модель чека [ReceiptData].
 *
 * @param resourceProvider поставщик Android ресурсов.
 * @param onPurchaseItemClick событие нажатия на позицию товара или услуги в заказе.
 * @param onWorkerClick событие нажатия на официанта или мастера.
 * @param onLegalInfoClick событие нажатия на юридическую информацию.
 * @param paymentCommentTextColor цвет комментария к сумме заказа.
 *
 */
fun Purchase.toBusinessReceipt(
    resourceProvider: ResourceProvider,
    onPurchaseItemClick: (purchaseData: PurchaseData) -> Unit,
    onWorkerClick: () -> Unit,
    onLegalInfoClick: () -> Unit,
    paymentCommentTextColor: Int?
): ReceiptData {
    // Discounts with a zero or negative value are dropped, so a list of 100 and 0 yields one pair.
    // Items get the same image type as the whole receipt and are clickable only when
    // canViewItemsDetails is set. hasReceiptNumber is true as soon as any receipt is non-fiscal.
    return ReceiptData(
        documentName = companyName,
        documentType = ReceiptData.DocumentType.CHECK,
        operationType = OperationType.INCOMING,
        date = date,
        status = getStatus(),
        paymentType = getPaymentType(),
        amount = sum.toDouble(),
        hideAmount = !canShowSum,
        discounts = discountList
            .filter { discount -> discount.value > BigDecimal.ZERO }
            .map { discount -> discount.name to discount.value.toDouble() },
        correctionType = ReceiptData.CorrectionType.INDEPENDENT,
        bonusInc = discountCardInfo.getBonusAccrued(resourceProvider),
        bonusDec = discountCardInfo.getBonusSpent(resourceProvider),
        commentShort = shortComment,
        address = shortDeliveryAddress,
        imageType = detectImageType(),
        receiptPositions = items.mapToPurchaseDataList(
            imageType = detectImageType(),
            clickableType = if (canViewItemsDetails) {
                PurchaseData.ClickableType.CLICKABLE
            } else {
                PurchaseData.ClickableType.NOT_CLICKABLE
            },
            onItemClick = onPurchaseItemClick
        ),
        additionalList = getBusinessReceiptAdditional(
            resourceProvider = resourceProvider,
            onLegalInfoClick = onLegalInfoClick
        ),
        worker = getWorker(onWorkerClick),
        hasReceiptNumber = receipts.any { receipt -> receipt.nonFiscal },
        paymentComment = getPaymentComment(resourceProvider),
        paymentDecorator = getPaymentDecorator(),
        paymentCommentTextColor = paymentCommentTextColor,
        toPaySum = getToPaySum(),
        amountWithoutDiscount = getAmountWithoutDiscount(),
        certificateSum = getCertificateSum(certSum, resourceProvider),
        systemCorrection = true
    )
}

/**
 * Only bank, cash and salary payments from all receipts are counted, so prepay, postpay and
 * provision never reach mapToPaymentType here. Payment types are compared as a set: cash plus cash
 * gives CASH, cash plus bank gives MIXED_PAYMENT, and no counted payment gives NO_MONEY.
 */
private fun Purchase.getPaymentType(): ReceiptData.PaymentType {
    val receiptPayments = receipts.flatMap(Receipt::payments).filter { payment ->
        payment.type in listOf(
            ReceiptPaymentMethod.BANK_SUM,
            ReceiptPaymentMethod.CASH_SUM,
            ReceiptPaymentMethod.SALARY_SUM
        )
    }
    val paymentTypes = receiptPayments.map { it.type.mapToPaymentType() }.toSet()
    return when {
        paymentTypes.size > 1 -> ReceiptData.PaymentType.MIXED_PAYMENT
        paymentTypes.size == 1 -> paymentTypes.first()
        else -> ReceiptData.PaymentType.NO_MONEY
    }
}

/**
 * Refunds never show a status. Otherwise the order status is used only when it is non-empty. Its
 * colour falls back to a default if parsing fails, and its canceled flag is passed along.
 */
private fun Purchase.getStatus(): StatusData {
    return if (isRefund) {
        StatusData.empty() // не показываем статус для возврата
    } else {
        order.orderStatus.takeIf { it.isNotEmpty }?.let {
            StatusData(
                it.statusText,
                it.statusColor.parseColorOrDefault(),
                IconHelper.getIcon(it.statusIcon),
                order.orderStatus.isCanceled
            )
        } ?: StatusData.empty() // статус скрываем, если он пустой
    }
}

/**
 * The suppression covers the titlecase call that uses the default locale.
 */
@SuppressLint("DefaultLocale")
private fun Purchase.getWorker(onWorkerClick: () -> Unit): WorkerData {
    val notStartUpper = employee
    val employeeNameNotEmpty = notStartUpper.surname.isNotEmpty() || notStartUpper.name.isNotEmpty()
    // A food delivery shows the worker only when real tips are present; every other purchase type
    // ignores tips here.
    val noTipsOrNotDelivery = (type != PurchaseType.FOOD_DELIVERY) || Tips.isNotStub(tips)

    // The card is empty unless at least one name part is filled and the delivery/tips condition
    // holds.
    if (!employeeNameNotEmpty || !noTipsOrNotDelivery) return WorkerData.empty()

    // With both parts present, a beauty salon booking shows "surname name" and every other type
    // shows only the name. With one part present, that part is shown alone.
    val nameAndLastName = when {
        notStartUpper.surname.isNotEmpty() && notStartUpper.name.isNotEmpty() -> {
            if (type == PurchaseType.BEAUTY_SALON_BOOKING) {
                notStartUpper.surname + " " + notStartUpper.name
            } else {
                notStartUpper.name
            }
        }
        notStartUpper.surname.isNotEmpty() -> notStartUpper.surname
        notStartUpper.name.isNotEmpty() -> notStartUpper.name
        else -> ""
    }

    // Only the first character is upper-cased. A space is always appended, so an empty position
    // becomes " ".
    val positionWithName = notStartUpper.position.run {
        this.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    } + " "

    // The local tips holds display data only for non-stub tips and shadows the purchase property
    // for the rest of the method.
    val tips = if (Tips.isNotStub(tips)) {
        WorkerData.Tips(
            percent = tips.percent,
            sum = tips.sum.toDouble(),
            comment = tips.comment
        )
    } else {
        null
    }
    // Here this.tips is the purchase's own tips, read even when the local value is null.
    // Decoration shows only for a whole tip sum, e.g. 200 but not 200.50.
    val tipsSumWithoutFraction = this.tips.sum.hasFraction.not()

    // The initials stub comes from the same title text that is shown, so it follows the name
    // choice above. The currency is the first character of the currency sign, or null if the sign
    // is empty.
    return WorkerData(
        avatarUrl = employee.imageUrl,
        title = nameAndLastName,
        description = positionWithName,
        clickAction = onWorkerClick,
        tips = tips,
        imageData = InitialsStubData.InitialsHelper.createByFullName(nameAndLastName),
        numberDecoratorConfig = MoneyDecoratorConfig(
            fontSize = NumberDecoratorFontSize.Defaults.M,
            style = NumberDecoratorFontColorStyle(
                fontColorStyle = FontColorStyle.Defaults.PRIMARY
            ),
            decorationVisible = tipsSumWithoutFraction,
            currencyDecoratorConfig = CurrencyDecoratorConfig(
                currency = UtilsPlugin.currencySign.firstOrNull()?.let { MoneyDecoratorCurrency.Custom(char = it) },
                horizontalPosition = HorizontalPosition.RIGHT,
                textSize = FontSize.XS,
                style = FontColorStyle.Defaults.PRIMARY
            )
        )
    )
}

/**
 * The refund text wins over everything else. The "to pay" text appears only when toPay is set and
 * equal to the sum; when they differ, getToPaySum carries the amount instead.
 */
private fun Purchase.getPaymentComment(resourceProvider: ResourceProvider): String =
    if (isRefund) {
        resourceProvider.getString(R.string.purchase_details_receipt_mapper_comment_is_refund)
    } else if (toPay.isNotNil() && !hasDifferentToPaySum()) {
        resourceProvider.getString(R.string.purchase_details_receipt_mapper_to_pay)
    } else {
        ""
    }

/**
 * Refund is checked before cancellation, so a canceled refund still uses the unaccented style. The
 * chosen style colours both the number and the currency sign.
 */
private fun Purchase.getPaymentDecorator(): MoneyDecoratorConfig {
    val style = when {
        isRefund -> FontColorStyle.Defaults.UNACCENTED
        order.orderStatus.isCanceled -> FontColorStyle.Custom(SbisColor.Attr(ru.gardetra.sbis.design.R.attr.hintTextColor))
        else -> FontColorStyle.Defaults.PRIMARY
    }
    // Decoration is visible only for a sum without a fraction.
    return MoneyDecoratorConfig(
        fontSize = NumberDecoratorFontSize.Defaults.X5L,
        style = NumberDecoratorFontColorStyle(
            fontColorStyle = style
        ),
        decorationVisible = !sum.hasFraction,
        currencyDecoratorConfig = CurrencyDecoratorConfig(
            currency = UtilsPlugin.currencySign.firstOrNull()?.let { MoneyDecoratorCurrency.Custom(char = it) },
            horizontalPosition = HorizontalPosition.RIGHT,
            textSize = FontSize.L,
            style = style
        )
    )
}

/**
 * Empty when nothing was accrued; otherwise the amount is price-formatted into the resource
 * string.
 */
private fun PurchaseDiscountCardInfo.getBonusAccrued(resourceProvider: ResourceProvider): String =
    if (bonusAccrued.isNotNil()) {
        resourceProvider.getString(
            R.string.purchase_details_receipt_mapper_was_accrued,
            NumberFormatUtils.priceFormat.format(bonusAccrued)
        )
    } else {
        ""
    }

/**
 * The absolute value is used for both the check and the text, so -150 and 150 both display as 150.
 */
private fun PurchaseDiscountCardInfo.getBonusSpent(resourceProvider: ResourceProvider): String =
    if (bonusesSpent.absoluteValue.isNotNil()) {
        resourceProvider.getString(
            R.string.purchase_details_receipt_mapper_was_debited,
            NumberFormatUtils.priceFormat.format(bonusesSpent.absoluteValue)
        )
    } else {
        ""
    }

/**
 * Gives 0.0 when toPay is absent or equals the sum. For example, toPay 500 with sum 450 gives
 * 500.0.
 */
private fun Purchase.getToPaySum(): Double = if (hasDifferentToPaySum()) toPay.toDouble() else 0.0

/**
 * Gives 0.0 unless the pre-discount amount is present and differs from the sum. For example, 1000
 * against 900 gives 1000.0.
 */
private fun Purchase.getAmountWithoutDiscount(): Double =
    if (hasDifferentAmountWithoutDiscountAndSum()) sumWithoutDiscount.toDouble() else 0.0

/**
 * A certificate amount that fails isNotNil yields an empty string. Otherwise it is formatted with
 * a dot into the resource string.
 */
private fun getCertificateSum(certificate: BigDecimal, resourceProvider: ResourceProvider): String = if (certificate.isNotNil()) {
    resourceProvider.getString(R.string.purchase_details_receipt_mapper_certificate_sum, certificate.formatWithDot())
} else {
        ""
    }

/**
 * Round images are used only when images are not hidden and there is at least one item; an empty
 * item list always gives NO_IMAGE.
 */
private fun Purchase.detectImageType(): ReceiptData.ImageType =
    if (!hideItemImages && items.isNotEmpty()) {
        ReceiptData.ImageType.CIRCLE
    } else {
        ReceiptData.ImageType.NO_IMAGE
    }

/**
 * The difference is converted to Double and its absolute value is checked. For example, toPay 450
 * with sum 450 gives 0 and therefore false.
 */
private fun Purchase.hasDifferentToPaySum(): Boolean =
    toPay.isNotNil() && (toPay - sum).toDouble().absoluteValue.isNotNil()

/**
 * Presence is tested with isNotEmpty here, while toPay uses isNotNil; the difference check works
 * the same way.
 */
private fun Purchase.hasDifferentAmountWithoutDiscountAndSum(): Boolean =
    sumWithoutDiscount.isNotEmpty() && (sumWithoutDiscount - sum).toDouble().absoluteValue.isNotNil()

/**
 * The when covers all six methods with no else branch.
 */
private fun ReceiptPaymentMethod.mapToPaymentType() =
    when (this) {
        ReceiptPaymentMethod.CASH_SUM -> ReceiptData.PaymentType.CASH
        ReceiptPaymentMethod.BANK_SUM -> ReceiptData.PaymentType.BANK_TERMINAL
        ReceiptPaymentMethod.SALARY_SUM -> ReceiptData.PaymentType.SALARY
        ReceiptPaymentMethod.PRE_PAY_SUM -> ReceiptData.PaymentType.ADVANCE
        ReceiptPaymentMethod.POST_PAY_SUM -> ReceiptData.PaymentType.CREDIT
        ReceiptPaymentMethod.PROVISION_SUM -> ReceiptData.PaymentType.NO_MONEY
    }
