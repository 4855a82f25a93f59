/*
 * Serves as the public entry point to the review details screen: callers ask through the provider
 * interface and get back a ReviewDetailsFragment built from the review identifiers, the two title
 * actions and the toolbar flag.
 */
package ru.gardetra.sbis.showcase.review_details.contract

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.obnera.declaration.feature.reviewdetails.ui.ReviewDetailsFragmentProvider
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.gardetra.sbis.showcase.review_details.presentation.view.ReviewDetailsFragment

class ReviewDetailsFeature : ReviewDetailsFragmentProvider {
    override fun getReviewDetailsFragment(
        reviewUuid: UUID,
        reviewIdo: String,
        titleAction: ReviewDetailsTitleAction,
        reviewTitleActionToPurchase: ReviewDetailsTitleAction,
        isToolbarClickable: Boolean,
    ): Fragment {
        // Arguments pass unchanged and in the same order to the fragment's factory method, and
        // nothing is checked here.
        return ReviewDetailsFragment.newInstance(
            reviewUuid,
            reviewIdo,
            titleAction,
            reviewTitleActionToPurchase,
            isToolbarClickable
        )
    }
}
