package ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal

import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams

/**
 * Переходы с формы выбора покупки для отзыва.
 */
internal interface ReviewPurchaseChooserRouter {

    /** Закрыть форму. */
    fun back()

    /** Открыть создание отзыва о покупке. */
    fun toReviewCreator(params: AddReviewParams)
}
