/*
 * Carries out review details navigation on phones by turning router calls into fragment
 * transactions on the Android component, while ReviewDetailsDependency creates the target screens.
 * Company, purchase and review-creator screens are added with back stack into the overlay
 * container, the complaint dialog goes through the current fragment's child fragment manager, and
 * back pops the stack. Beyond what AbstractRouter holds, the only state is the dependency
 * reference.
 */
package ru.gardetra.sbis.showcase.review_details.presentation.router.phone

import java.util.UUID
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.showcase.review_details.contract.ReviewDetailsDependency
import ru.gardetra.sbis.showcase.review_details.contract.internal.ReviewDetailsRouter
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations

internal class ReviewDetailsPhoneRouter(
    private val dependency: ReviewDetailsDependency,
    androidComponent: AndroidComponent,
) : AbstractRouter(androidComponent), ReviewDetailsRouter {

    override fun getAttachmentCardListViewer(): AttachmentCardListViewer {
        // Each call creates a new viewer and attaches it to this router's Android component before
        // returning it.
        return dependency.createAttachmentCardListViewer().apply { attachToAndroidComponent(androidComponent) }
    }

    override fun back() {
        popBackPressed()
    }

    override fun showComplainDialog(reviewUuid: UUID, companyUuid: UUID) {
        // If the component has no fragment, the complaint dialog is not shown and nothing signals
        // it; the use case carries both the review and the company UUID.
        androidComponent.fragment?.childFragmentManager?.let { fragmentManager ->
            dependency.showComplainFragment(fragmentManager, ComplainUseCase.SabyReview(reviewUuid, companyUuid))
        }
    }

    override fun toCompanyDetails(companyUuid: UUID) {
        // When the provider returns null, the call ends without any navigation.
        val fragment = dependency.getCompanyDetailsFragment(
            CompanyDetailsParamBy.CompanyUuid(companyUuid)
        ) ?: return
        addFragmentWithBackStack(
            fragment,
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }

    override fun toPurchaseDetails(combineId: String) {
        val fragment = dependency.getPurchaseDetailsFragment(PurchaseDetailsParamBy.CombineId(combineId))
        // The custom animations set only exit and popExit, both right_out, so enter and popEnter
        // stay unset.
        addFragmentWithBackStack(
            fragment,
            R.id.overlay_container,
            FragmentTransactionCustomAnimations(
                exit = ru.gardetra.sbis.design.R.anim.right_out,
                popExit = ru.gardetra.sbis.design.R.anim.right_out
            )
        )
    }

    override fun toReviewCreator(params: AddReviewParams) {
        // Prevents a second creator panel: if the support fragment manager already has a fragment
        // with this tag, the call does nothing.
        if (androidComponent.supportFragmentManager.findFragmentByTag(REVIEW_CREATOR_TAG) != null) {
            return
        }

        val contentCreator = dependency.getAddReviewContentCreator(params)
        // The content creator is wrapped in a movable panel that expands to fit its content, and
        // the tag passed here is what the check above looks up.
        addFragmentWithBackStack(
            ContainerMovableFragment.Builder()
                .setContentCreator(contentCreator)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .rootContainerContentDesc("review_details_review_creator_panel")
                .build(),
            R.id.overlay_container,
            tag = REVIEW_CREATOR_TAG
        )
    }

    companion object {
        /**
         * Both the lookup and the add use this one value, so the duplicate check only works while
         * they match.
         */
        private const val REVIEW_CREATOR_TAG = "REVIEW_CREATOR_TAG"
    }
}
