/*
 * Exposes the purchase chooser to other features as a ContentCreatorParcelable. The feature only
 * wraps the company UUID, and the creator builds ReviewPurchaseChooserFragment for that company
 * when createFragment is called. Because the creator is Parcelize, the UUID can be written to a
 * Parcel with its holder, and the fragment is created only when asked for.
 */
package ru.gardetra.sbis.showcase.review_purchase_chooser.contract

import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.obnera.declaration.feature.review_purchase_chooser.ui.ReviewPurchaseChooserFragmentProvider
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.showcase.review_purchase_chooser.presentation.view.ReviewPurchaseChooserFragment

/**
 * Реализация фичи выбора покупки для отзыва.
 */
internal class ReviewPurchaseChooserFeature : ReviewPurchaseChooserFragmentProvider {

    override fun getReviewPurchaseChooserContentCreator(companyUuid: UUID): ContentCreatorParcelable =
        ReviewPurchaseChooserContentCreator(companyUuid)
}

/**
 * Создаёт фрагмент выбора покупки заведения [companyUuid], когда контейнер показывает содержимое.
 */
@Parcelize
internal class ReviewPurchaseChooserContentCreator(
    private val companyUuid: UUID
) : ContentCreatorParcelable {

    override fun createFragment(): Fragment = ReviewPurchaseChooserFragment.newInstance(companyUuid)
}
