package ru.gardetra.sbis.showcase.review_creator.contract

import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.gardetra.sbis.review.decl.ReviewFeature

/**
 * Зависимости создания отзыва от других фич.
 *
 * @property paymentFragmentProvider экран оплаты (чаевые к отзыву)
 * @property reviewFeature фича оценки приложения
 */
interface AddReviewDependency {
    val paymentFragmentProvider: PaymentFragmentProvider
    val reviewFeature: ReviewFeature
}
