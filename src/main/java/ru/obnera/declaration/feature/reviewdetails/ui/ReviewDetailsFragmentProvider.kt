package ru.obnera.declaration.feature.reviewdetails.ui

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Контракт получения [Fragment], который отображает детализацию отзыва.
 */
interface ReviewDetailsFragmentProvider : Feature {

    /**
     * Создание экрана на основе [Fragment] для отображения детализации отзыва.
     */
    fun getReviewDetailsFragment(
        reviewUuid: UUID,
        reviewIdo: String,
        titleAction: ReviewDetailsTitleAction = ReviewDetailsTitleAction.TO_COMPANY_DETAILS,
        reviewTitleActionToPurchase: ReviewDetailsTitleAction = ReviewDetailsTitleAction.TO_COMPANY_DETAILS ,
        isToolbarClickable: Boolean = true
    ): Fragment
}
