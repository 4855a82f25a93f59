package ru.obnera.declaration.feature.review_creator.ui

import kotlinx.parcelize.Parcelize
import ru.evlaria.review.design.review_answer_view.CompanyReview
import ru.evlaria.review.design.review_answer_view.PurchaseReview
import ru.evlaria.user_payment.model.TipsPaymentData
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseType
import ru.obnera.models.model.PurchaseWorker

/**
 * Параметры экрана нового отзыва и чаевых по покупке.
 *
 * @param purchase покупка, о которой отзыв.
 * @param tipsParams данные для оплаты чаевых.
 * @param newEmployee сотрудник, которому чаевые.
 * @param type вид покупки.
 * @param needAuthForFeedback для отзыва нужна авторизация.
 * @param purchaseData сама покупка, если она есть.
 */
@Parcelize
data class NewReviewParams(
    override val reviewParams: CompanyReview,
    val purchase: PurchaseReview,
    val tipsParams: TipsPaymentData,
    override val screenConfiguration: ScreenConfiguration,
    val newEmployee: PurchaseWorker,
    val type: PurchaseType,
    val needAuthForFeedback: Boolean = false,
    val purchaseData: Purchase? = null
) : AddReviewParams(reviewParams)
