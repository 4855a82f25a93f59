package ru.gardetra.sbis.showcase.review_creator.contract.internal

import java.util.ArrayList
import java.util.UUID
import ru.evlaria.user_payment.model.PaymentOption
import ru.obnera.declaration.feature.review_creator.ui.AddReviewResultData

/**
 * Переходы с экрана создания отзыва.
 */
internal interface AddReviewRouter {

    /** Открыть панель быстрой авторизации. */
    fun requestAuthorizationPanel(clientId: Int?)

    /** Отдать результат создания отзыва под ключом [resultKey]. */
    fun setFragmentResult(resultKey: String, result: AddReviewResultData)

    /** Открыть выбор способа оплаты чаевых. */
    fun toPaymentTypeChooser(typeList: ArrayList<PaymentOption>)

    /** Открыть оплату по ссылке. */
    fun toPaymentWeb(paymentLink: String, paymentUuid: UUID?)
}
