/*
 * Supplies AddReviewDependency by reading both providers from ReviewCreatorPlugin on every
 * property access, so each read returns what the plugin's provider gives at that moment rather
 * than a value captured at construction.
 */
package ru.gardetra.sbis.showcase.review_creator

import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency

/**
 * Зависимости создания отзыва через провайдеры, полученные плагином.
 */
internal class AddReviewComponentCallback : AddReviewDependency {

    override val paymentFragmentProvider: PaymentFragmentProvider
        get() = ReviewCreatorPlugin.paymentFragmentProvider.get()

    override val reviewFeature: ReviewFeature
        get() = ReviewCreatorPlugin.reviewFeatureProvider.get()
}
