package ru.gardetra.sbis.showcase.review_purchase_chooser.contract

import ru.obnera.declaration.feature.review_creator.ui.AddReviewContentCreatorProvider

/**
 * Зависимости выбора покупки для отзыва от других фич.
 */
interface ReviewPurchaseChooserDependency : AddReviewContentCreatorProvider
