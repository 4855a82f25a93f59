/*
 * Converts the generated client Purchase into the app's Purchase model and offers small queries on
 * the converted object. The mapper replaces missing values with defaults: stub objects, NIL_UUID,
 * zero sums, -1 ids and empty strings. As a result, later code reads non-null fields and must tell
 * placeholders apart itself. The helpers read the converted purchase: its actions list decides
 * whether a review or tips are allowed, and mapToTipsParams builds a tips payment request from the
 * employee, order and id fields.
 */
package ru.obnera.models.model

import java.math.BigDecimal
import java.util.UUID

import ru.evlaria.clients.common.generated.AttributeType
import ru.evlaria.user_payment.model.TipsPaymentData
import ru.obnera.models.model.cancel_purchase.map
import ru.obnera.models.model.purchase.map
import ru.obnera.models.model.purchase_course.CoursePurchaseResult
import ru.obnera.models.model.purchase_course.map
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design.utils.extentions.map
import ru.gardetra.sbis.design.utils.extentions.parseColorOrDefault

/**
 * True only when the server-sent actions include REVIEW_ORDER; canAddTips below follows the same
 * rule for PAY_TIPS.
 */
fun Purchase.canAddReview(): Boolean = actions.contains(OrderActionType.REVIEW_ORDER)

fun Purchase.canAddTips(): Boolean = actions.contains(OrderActionType.PAY_TIPS)

/**
 * Builds a single label from the company name and the full address, both of which the mapper turns
 * into empty strings when missing.
 */
fun Purchase.getMetricaText(): String {
    return "Заведение: $companyName. Адрес: $fullCompanyAddress"
}

/**
 * Both conditions must hold. The mapper puts PurchaseWorker.stub() in place of a null employee, so
 * the isNotStub check keeps that placeholder from counting as an attached employee.
 */
fun Purchase.isAttachedToEmployee(): Boolean = this.type in listOf(
        PurchaseType.ORDER_FROM_TABLE,
        PurchaseType.RESTAURANT_TABLE_BOOKING,
        PurchaseType.BEAUTY_SALON_BOOKING,
        PurchaseType.ORDER_FROM_TABLE )
            && PurchaseWorker.isNotStub(employee)

/**
 * Arguments are positional, so their order must match Purchase's parameter list. Moving one can
 * silently swap fields of the same type, such as the many strings or BigDecimal sums. Numeric ids
 * default to -1: a null salePointId becomes -1.
 */
fun ru.evlaria.clients.common.generated.Purchase.map(): Purchase = Purchase(
        uuid,
        companyUuid ?: UUIDUtils.NIL_UUID,
        uuidSpp,
        companyName.orEmpty(),
        companyAddress.orEmpty(),
        companyCoordinates
                ?.map()
                ?: Coordinates.stub(),
        companyLogoImage.map(),
        companyBannerImage.map(),
        categoryIcon.orEmpty(),
        headerStyle.map(),
        type.map(),
        date,
        reservedDate,
        sum ?: BigDecimal.ZERO,
        toPay.map(),
        partialPaid,
        totalDiscount,
        manualBillSum,
        bonuses ?: 0.0,
        ArrayList(items.map { it.map() }),
        itemNames,
        ArrayList(receipts.map { it.map() }),
        order
                ?.map()
                ?: Order.stub(),
        actions.map { it.map() }.asArrayList(),
        purchaseAdditionalInfo.orEmpty(),
        deliveryAddress.orEmpty(),
        shortDeliveryAddress.orEmpty(),
        purchaseCategory ?: 0,
        receiptStatus.map(),
        ArrayList(discountList.map { it.map() }),
        discountCardInfo
                ?.map()
                ?: PurchaseDiscountCardInfo.stub(),
        canBeDeleted,
        isRefund,
        isCompanyPublished,
        canViewItemsDetails,
        hideItemImages,
        isFullyDetailed,
        employee
                ?.map()
                ?: PurchaseWorker.stub(),
        tips
                ?.map()
                ?: Tips.stub(),
        combinedId,
        legalInfo
                ?.map()
                ?: CompanyLegalInfo.stub(),
        salePointId ?: -1,
        clientId ?: -1,
        socialGroupUuid ?: UUIDUtils.NIL_UUID,
        companyBannerColor?.parseColorOrDefault(),
        accountId,
        needAuthForFeedback,
        canShowFiscalDate,
        canShowSum,
        calorific.mapNotNull { attr ->
            val label = attr.label.orEmpty()
            // Only FLOAT, TEXT and BOOL attributes are kept. Any other type returns null and
            // mapNotNull drops it, so three attributes with one unknown type yield two. Missing
            // values inside a kept attribute fall back to 0.0, an empty string or false.
            return@mapNotNull when (attr.type) {
                AttributeType.FLOAT -> DoubleAttribute(
                        label,
                        attr.floatValue ?: 0.0
                )
                AttributeType.TEXT -> StringAttribute(
                        label,
                        attr.value.orEmpty()
                )
                AttributeType.BOOL -> BooleanAttribute(
                        label,
                        attr.boolValue ?: false
                )
                else -> null
            }
        },
        certSum ?: BigDecimal.ZERO,
        sumWithDiscount ?: BigDecimal.ZERO,
        attachStatus.map(),
        workComment.orEmpty(),
        cancellationStatus?.map(),
        cancellationComment.orEmpty(),
        review.map(),
        showCompanyAddressMap,
        commentAboutSendingReceipt.orEmpty(),
        issuedPromoCodes.map { it.map() },
        shortComment,
        billConfig.map { it.map() }.asArrayList(),
        courseData?.map() ?: CoursePurchaseResult.stub(),
        fullCompanyAddress.orEmpty(),
        closedDate,
        giftCertLink.orEmpty(),
        hasPaymentDraft)

/**
 * tipsFundHolder becomes receiverId and every other field comes from the purchase. For a purchase
 * mapped with stubs, the employee uuid and order ids passed on are the stub values.
 */
fun Purchase.mapToTipsParams(tipsFundHolder: UUID): TipsPaymentData =
        TipsPaymentData(
                employeeUuid = employee.uuid,
                salePointUuid = companyUuid,
                sppUuid = sppUuid,
                saleId = order.saleId,
                clientId = clientId,
                companyName = companyName,
                orderUuid = order.orderUuid,
                salePointId = salePointId,
                receiverId = tipsFundHolder
        )
