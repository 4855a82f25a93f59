/*
 * Opens the review creator for a chosen purchase as a movable panel over the current screen and
 * handles going back. toReviewCreator takes the parent's fragment manager, skips work if a panel
 * with its tag is already present, takes the panel content from the host feature's dependency and
 * adds the panel under that same tag. back() only delegates to the base router.
 */
package ru.gardetra.sbis.showcase.review_purchase_chooser.presentation.router

import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.context
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.ReviewPurchaseChooserDependency
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserRouter
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.showcase.appcommon.helper.requireFragmentManagerFromParent

/**
 * Роутер контрола выбора покупки для отзыва.
 */
internal class ReviewPurchaseChooserPhoneRouter(
    private val dependency: ReviewPurchaseChooserDependency,
    androidComponent: AndroidComponent
) : AbstractRouter(androidComponent), ReviewPurchaseChooserRouter {

    override fun back() {
        popBackPressed()
    }

    override fun toReviewCreator(params: AddReviewParams) {
        val fragmentManager = androidComponent.requireFragmentManagerFromParent()
        // A second call while the panel is still attached returns here, so repeated taps do not
        // stack panels. The check works only because the add below uses the same tag.
        if (fragmentManager.findFragmentByTag(REVIEW_CREATOR_FRAGMENT_TAG) != null) {
            return
        }

        // The host feature decides what the panel shows; this router only builds the panel around
        // it.
        val contentCreator: ContentCreatorParcelable =
            dependency.getAddReviewContentCreator(params)
        val fragment = ContainerMovableFragment.Builder()
            .setContainerBackgroundColor(
                androidComponent.context.getColorFromAttr(R.attr.unaccentedBackgroundColor)
            )
            .setContentCreator(contentCreator)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .instant(true)
            .rootContainerContentDesc(REVIEW_CREATOR_CONTAINER_CONTENT_DESC)
            .build()

        // The panel goes into the common overlay container with a back stack entry.
        addFragmentWithBackStack(
            fragmentManager,
            fragment,
            ru.gardetra.sbis.common.R.id.overlay_container,
            tag = REVIEW_CREATOR_FRAGMENT_TAG
        )
    }

    private companion object {
        /**
         * Used both for the lookup and the add, so the two must stay equal.
         */
        const val REVIEW_CREATOR_FRAGMENT_TAG = "REVIEW_CREATOR_FRAGMENT_TAG"
        const val REVIEW_CREATOR_CONTAINER_CONTENT_DESC = "review_purchase_chooser_review_creator_panel"
    }
}
