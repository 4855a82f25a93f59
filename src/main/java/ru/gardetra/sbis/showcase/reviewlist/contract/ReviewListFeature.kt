/*
 * Exposes the review list screen to other features: each getReviewListFragment call creates a new
 * ReviewListFragment through newInstance with the given params.
 */
package ru.gardetra.sbis.showcase.reviewlist.contract

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListFragmentProvider
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListParams
import ru.gardetra.sbis.showcase.reviewlist.presentation.view.ReviewListFragment

/**
 * Реализация фичи списка отзывов.
 */
internal class ReviewListFeature : ReviewListFragmentProvider {

    override fun getReviewListFragment(params: ReviewListParams): Fragment = ReviewListFragment.newInstance(params)
}
