/*
 * Converts a Purchase into NewReviewParams for the review creator. Company fields become a
 * CompanyReview, and order and first-receipt data become a PurchaseReview. The flags choose which
 * screen blocks, which employee and which purchase data are passed on.
 */
package ru.obnera.declaration.feature.review_creator.ui

import ru.evlaria.review.design.review_answer_view.CompanyReview
import ru.evlaria.review.design.review_answer_view.PurchaseReview
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseWorker
import ru.obnera.models.model.mapToTipsParams
import java.util.UUID

/**
 * With no receipts, the KKM number and fiscal sign become empty strings, and a null accountId
 * becomes -1. By default the selection is a review block with NOT_INITIAL_RATING and an empty
 * result key.
 */
fun Purchase.toNewReviewParams(
    canAddTips: Boolean,
    canAddReview: Boolean,
    withPurchase: Boolean,
    tipsFundHolder: UUID,
    selectedBlockData: SelectedBlockData = ReviewSelectedBlockData(
        NOT_INITIAL_RATING
    ),
    resultKey: String = "",
    isAttachedToEmployee: Boolean = false
) = NewReviewParams(
    reviewParams = CompanyReview(
        companyUuid,
        clientId,
        socialGroupUuid,
        companyLogoImage.thumbUrl,
        companyName,
        companyAddress,
        accountId?.toInt() ?: -1,
        "",
        companyBannerColor,
        categoryIcon,
        null
    ),
    purchase = PurchaseReview(
        saleId = order.saleId,
        orderUuid = order.orderUuid,
        combinedId = combinedId,
        time = date,
        sum = sum,
        numberKkm = receipts.firstOrNull()?.kkmRegNumber ?: "",
        sign = receipts.firstOrNull()?.fiscalSign ?: "",
        itemNames = itemNames.joinToString(),
        isAttachedToEmployee = isAttachedToEmployee,
    ),
    tipsParams = mapToTipsParams(tipsFundHolder),
    screenConfiguration = ScreenConfiguration(
        blocks = hashSetOf<ScreenBlockType>().apply {
            // If both flags are true the set holds TIPS and REVIEW. If neither is true the screen
            // gets an empty block set.
            if (canAddTips) this.add(ScreenBlockType.TIPS)
            if (canAddReview) this.add(ScreenBlockType.REVIEW)
        },
        selectedBlockData = selectedBlockData,
        resultBundleKey = resultKey
    ),
    newEmployee = if (canAddTips) {
        // The purchase's own employee goes through only when tips are allowed. Otherwise
        // PurchaseWorker.stub() is passed.
        employee
    } else {
        PurchaseWorker.stub()
    },
    type = type,
    needAuthForFeedback = this.needAuthForFeedback,
    purchaseData = if (withPurchase) this else Purchase.stub()
)
