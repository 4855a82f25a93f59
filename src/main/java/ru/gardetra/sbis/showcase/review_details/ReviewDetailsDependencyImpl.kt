/*
 * Bridges the review-details module's dependency contract to providers stored on
 * ReviewDetailsPlugin. Each interface is delegated to an object fetched from the plugin when this
 * class is constructed. Company details are resolved on every call because that provider is
 * optional.
 */
package ru.gardetra.sbis.showcase.review_details

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.purchasedetails.ui.PurchaseDetailsFragmentProvider
import ru.obnera.declaration.feature.review_creator.ui.AddReviewContentCreatorProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.showcase.review_details.contract.ReviewDetailsDependency

/**
 * The `by ... .get()` expressions run once, when an instance is constructed. The plugin's lateinit
 * provider fields must already be assigned by its dependency callbacks, or construction throws
 * UninitializedPropertyAccessException.
 */
internal class ReviewDetailsDependencyImpl :
    ReviewDetailsDependency,
    PurchaseDetailsFragmentProvider by ReviewDetailsPlugin.purchaseDetailsFragmentProvider.get(),
    AttachmentListViewerFactory by ReviewDetailsPlugin.attachmentListViewerFactory.get(),
    ComplainFragmentFeature by ReviewDetailsPlugin.complainFragmentFeatureProvider.get(),
    AddReviewContentCreatorProvider by ReviewDetailsPlugin.addReviewContentCreatorProvider.get() {
    override fun getCompanyDetailsFragment(companyDetailsParamBy: CompanyDetailsParamBy): Fragment? =
        ReviewDetailsPlugin.companyDetailsFragmentProvider?.get()?.run {
            getCompanyDetailsFragment(companyDetailsParamBy)
        }
}
