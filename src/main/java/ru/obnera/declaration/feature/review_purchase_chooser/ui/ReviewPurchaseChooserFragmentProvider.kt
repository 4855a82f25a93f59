package ru.obnera.declaration.feature.review_purchase_chooser.ui

import java.util.UUID
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи выбора покупки для отзыва.
 */
interface ReviewPurchaseChooserFragmentProvider : Feature {

    /**
     * Содержимое панели выбора покупки компании [companyUuid].
     */
    fun getReviewPurchaseChooserContentCreator(companyUuid: UUID): ContentCreatorParcelable
}
