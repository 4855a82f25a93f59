/*
 * Handles navigation for the review list screen through the fragment manager of the routed
 * component's parent. Screens are opened in the overlay container with a back-stack entry. Target
 * fragments come from the injected dependency, and the fragment manager is looked up again on each
 * access. Promocode and purchase chooser screens are wrapped in movable panels and guarded by
 * tags, so a request while one is shown does nothing. onReviewCreatorClosed turns the removal of a
 * tagged creator fragment into a Single, and setChainResult reports back under the resultKey given
 * at construction.
 */
package ru.gardetra.sbis.showcase.reviewlist.presentation.router

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import io.reactivex.Single
import java.util.UUID
import ru.obnera.declaration.feature.chain.ui.ChainParams
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.getContext
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.login.obnera.auth.contract.FastEntryFeature
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.showcase.reviewlist.contract.ReviewListDependency
import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListRouter
import ru.gardetra.sbis.showcase.reviewlist.presentation.view.ReviewListFragment
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations
import ru.gardetra.showcase.appcommon.helper.requireFragmentManagerFromParent

/**
 * Роутер модуля.
 *
 * @param dependency          внешние зависимости
 * @param androidComponent    ссылка на роутируемый компонент, который представляет стек Android компонент
 * @param resultKey           ключ для передачи результата
 */
internal class ReviewListRouterImpl(
    private val dependency: ReviewListDependency,
    androidComponent: AndroidComponent,
    private val resultKey: String
) : AbstractRouter(androidComponent), ReviewListRouter {

    override fun back() {
        popBackPressed()
    }

    /**
     * Emits at once when no fragment has the creator tag. Otherwise it emits after a back-stack
     * change leaves no such fragment. The presence check runs when this method is called, while
     * the listener is only added on subscription.
     */
    override fun onReviewCreatorClosed(): Single<Unit> =
        fragmentManager.findFragmentByTag("REVIEW_CREATOR_FRAGMENT_TAG")
            ?.let {
                // The manager is captured once so the cancel action removes the listener from the
                // same manager it was added to, although the fragmentManager property is resolved
                // anew on each read.
                Single.create { emitter ->
                    val manager = fragmentManager
                    val listener = object : FragmentManager.OnBackStackChangedListener {
                        override fun onBackStackChanged() {
                            // Each back-stack change re-checks the tag. Nothing happens while the
                            // creator is still present, for example when another fragment is
                            // pushed on top of it.
                            if (fragmentManager.findFragmentByTag(
                                    "REVIEW_CREATOR_FRAGMENT_TAG"
                                ) == null
                            ) {
                                // The listener detaches itself before emitting, so success is
                                // emitted at most once.
                                fragmentManager.removeOnBackStackChangedListener(this)
                                emitter.onSuccess(Unit)
                            }
                        }
                    }
                    manager.addOnBackStackChangedListener(listener)
                    // Disposing the subscription before the creator closes removes the listener,
                    // so it does not outlive its subscriber.
                    emitter.setCancellable { manager.removeOnBackStackChangedListener(listener) }
                }
            }
            ?: Single.just(Unit)

    override fun requestAuthorizationPanel(clientId: Int?) {
        // Unlike the other screens, the authorization panel is added without custom animations and
        // without a tag.
        addFragmentWithBackStack(
            FastEntryFeature.createFragment(
                ReviewListFragment.FAST_AUTH_RESULT_KEY,
                clientId
            ),
            R.id.overlay_container
        )
    }

    override fun setChainResult() {
        // The bundle holds a single true value under the same key as the result. For example,
        // resultKey "k" gives setFragmentResult("k", bundle with k = true).
        fragmentManager.setFragmentResult(resultKey, bundleOf(resultKey to true))
    }

    override fun toChainFragment(params: ChainParams) {
        val chainFragment = dependency.getChainFragment(params)
        addFragmentWithBackStack(
            fragmentManager = fragmentManager,
            fragment = chainFragment,
            containerId = R.id.overlay_container,
            animations = FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }

    override fun toCompanyDetails(uuid: UUID) {
        // When the dependency returns null, no fragment is added and nothing happens.
        val companyDetailsFragment =
            dependency.getCompanyDetailsFragment(CompanyDetailsParamBy.CompanyUuid(uuid)) ?: return
        addFragmentWithBackStack(
            fragmentManager = fragmentManager,
            fragment = companyDetailsFragment,
            containerId = R.id.overlay_container,
            animations = FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }

    override fun toPromocodeDetails(promocodeUuid: UUID) {
        // If a panel with this tag already exists, for example after a double tap, the call
        // returns without adding a second one.
        if (fragmentManager.findFragmentByTag(PROMOCODE_FRAGMENT_TAG) != null) {
            return
        }
        val promocodeDetailsFragment =
            dependency.getPromocodeDetailsFragment(PromocodeDetailsParams(promocodeUuid))
        // The details content is wrapped in a movable panel that fits its content and has no
        // default header padding.
        val containerFragment =
            ContainerMovableFragment.Builder()
                .setContentCreator(promocodeDetailsFragment)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setDefaultHeaderPaddingEnabled(false)
                .rootContainerContentDesc("review_list_promocode_details_panel")
                .build()

        addFragmentWithBackStack(
            fragmentManager = fragmentManager,
            fragment = containerFragment,
            containerId = R.id.overlay_container,
            tag = PROMOCODE_FRAGMENT_TAG
        )
    }

    override fun toPurchaseChooser(companyUuid: UUID) {
        // Same duplicate guard as for the promocode panel. This literal must stay equal to the tag
        // used when adding the panel below, or the guard never matches.
        if (fragmentManager.findFragmentByTag("REVIEW_PURCHASE_CHOOSER_FRAGMENT_TAG") != null) {
            return
        }
        val reviewPurchaseChooserContentCreator =
            dependency.getReviewPurchaseChooserContentCreator(companyUuid)
        // The panel background is resolved from the unaccentedBackgroundColor theme attribute with
        // the routed component's context.
        val containerFragment =
            ContainerMovableFragment.Builder()
                .setContentCreator(reviewPurchaseChooserContentCreator)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setContainerBackgroundColor(
                    getColorFromAttr(
                        getContext(androidComponent),
                        ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor
                    )
                )
                .instant(false)
                .rootContainerContentDesc("review_list_purchase_chooser_panel")
                .build()

        addFragmentWithBackStack(
            fragmentManager = fragmentManager,
            fragment = containerFragment,
            containerId = R.id.overlay_container,
            tag = "REVIEW_PURCHASE_CHOOSER_FRAGMENT_TAG"
        )
    }

    override fun toReview(
        reviewUuid: UUID,
        reviewIdo: String,
        titleAction: ReviewDetailsTitleAction,
        isToolbarClickable: Boolean
    ) {
        // All four arguments are passed to the dependency unchanged.
        val fragment = dependency.getReviewDetailsFragment(
            reviewUuid = reviewUuid,
            reviewIdo = reviewIdo,
            titleAction = titleAction,
            isToolbarClickable = isToolbarClickable
        )
        addFragmentWithBackStack(
            fragmentManager = fragmentManager,
            fragment = fragment,
            containerId = R.id.overlay_container,
            animations = FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }

    /**
     * Resolved on every read from the routed component's parent, so no fragment manager is kept
     * between calls.
     */
    private val fragmentManager: FragmentManager
        get() = androidComponent.requireFragmentManagerFromParent()

    companion object {

        // Shared by the existence check and the add call, so both always use the same tag.
        private const val PROMOCODE_FRAGMENT_TAG = "REVIEW_LIST_PROMOCODE_FRAGMENT_TAG"
    }
}
