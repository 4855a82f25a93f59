package ru.obnera.declaration.feature.reviewlist.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи списка отзывов.
 */
interface ReviewListFragmentProvider : Feature {

    /**
     * Фрагмент списка отзывов по [params].
     */
    fun getReviewListFragment(params: ReviewListParams): Fragment
}
