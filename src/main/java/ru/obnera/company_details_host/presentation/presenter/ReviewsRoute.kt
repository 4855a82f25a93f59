package ru.obnera.company_details_host.presentation.presenter

import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostRouter
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListParams

/**
 * Описание класса обеспечивает навигацию при переходе на список отзывов о компании
 */
internal class ReviewsRoute(private val params: ReviewListParams) : (BaseCompanyDetailsHostRouter) -> Unit {
    override fun invoke(router: BaseCompanyDetailsHostRouter) {
        // Deferred like the other routes; the review list params reach the router only on
        // invocation.
        router.toReviews(params)
    }
}
