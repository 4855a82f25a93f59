/*
 * Declares the navigation contract for the review list screen. The view module provides an
 * implementation, and the presenter receives these calls through a RouterProxy instead of a
 * concrete router.
 */
package ru.gardetra.sbis.showcase.reviewlist.contract.internal

import io.reactivex.Single
import ru.obnera.declaration.feature.chain.ui.ChainParams
import ru.obnera.models.model.ReviewDetailsTitleAction
import java.util.UUID

internal interface ReviewListRouter {
    /** Открыть отзыв. */
    fun toReview(
        reviewUuid: UUID,
        reviewIdo: String,
        titleAction: ReviewDetailsTitleAction,
        isToolbarClickable: Boolean,
    )

    fun requestAuthorizationPanel(clientId: Int?)

    /**
     * Returns an RxJava Single, so the caller gets at most one Unit value or an error.
     */
    fun onReviewCreatorClosed(): Single<Unit>

    fun back()

    fun setChainResult()

    fun toPurchaseChooser(companyUuid: UUID)

    fun toCompanyDetails(uuid: UUID)

    fun toPromocodeDetails(promocodeUuid: UUID)

    fun toChainFragment(params: ChainParams)
}
