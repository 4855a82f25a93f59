/*
 * Opens the screens reachable from the quick payment and review window: phone number binding,
 * catalog item, promo code, purchase, review creator and review details. It adds fragments over
 * the shared overlay container of the parent fragment manager and forwards PaymentSettingsRouter
 * calls to the injected router. Each screen's fragment or content creator comes from
 * PrestoTableDependency, and the router picks only the container, animation and tag. Promo code
 * and review creator content is wrapped in a ContainerMovableFragment panel. Their fixed tags
 * block a second copy, and the review creator's tag also lets onReviewCreatorClosed watch that
 * panel until it leaves. The only mutable state is the tag of the last catalog item details
 * fragment, which is used to block opening it again.
 */
package ru.evlaria.clients.presto_table.presentation.router

import android.view.View
import androidx.fragment.app.FragmentManager
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.presto_table.contract.PrestoTableDependency
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsRouter
import ru.evlaria.review.impl.contract.ReviewConfiguration
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsRouter
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.obnera.declaration.feature.review_creator.ui.NewReviewParams
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations
import ru.gardetra.showcase.appcommon.helper.requireFragmentManagerFromParent

/**
 * Маршрутизатор для окна быстрых оплат и отзывов.
 * @property dependency Зависимости компонента.
 * @property androidComponent Android-компонент для доступа к [FragmentManager] и [FragmentActivity].
 * @property paymentSettingsRouter Маршрутизатор модуля кошелька.
 */
internal class PrestoTableActionsPhoneRouter(
    private val dependency: PrestoTableDependency,
    androidComponent: AndroidComponent,
    paymentSettingsRouter: PaymentSettingsRouter
) : AbstractRouter(androidComponent),
    PaymentSettingsRouter by paymentSettingsRouter,
    PrestoTableActionsRouter {

    /** Менеджер Fragment-транзакций. */
    private val supportFragmentManager: androidx.fragment.app.FragmentManager
        get() = androidComponent.requireFragmentManagerFromParent()

    /** Тэг текущего открытого фрагмента CatalogItemDetailsFragment. */
    private var catalogItemDetailsTag = ""

    /**
     * Throws a NullPointerException if the component has no fragment at call time, because the
     * review layout is built against that fragment.
     */
    override fun getReview(config: ReviewConfiguration): View =
        dependency.getReviewLayout(androidComponent.fragment!!, config)

    /**
     * Completes at once when no review creator panel is attached. Otherwise it waits on back stack
     * changes until the fragment tagged ADD_REVIEW_CONTENT_TAG is gone, so a subscriber resumes
     * only after the panel has closed.
     */
    override fun onReviewCreatorClosed(): Single<Unit> =
        if (supportFragmentManager.findFragmentByTag(ADD_REVIEW_CONTENT_TAG) == null) {
            Single.just(Unit)
        } else {
            Single.create { emitter ->
                val fragmentManager = supportFragmentManager
                val listener = object : FragmentManager.OnBackStackChangedListener {
                    override fun onBackStackChanged() {
                        if (supportFragmentManager.findFragmentByTag(ADD_REVIEW_CONTENT_TAG) == null) {
                            // The listener unregisters itself before emitting, so it delivers at
                            // most one success even if more back stack changes follow.
                            supportFragmentManager.removeOnBackStackChangedListener(this)
                            emitter.onSuccess(Unit)
                        }
                    }
                }
                fragmentManager.addOnBackStackChangedListener(listener)
                // Disposing the subscription before the panel closes removes the listener, so it
                // does not outlive its subscriber.
                emitter.setCancellable { fragmentManager.removeOnBackStackChangedListener(listener) }
            }
        }

    /**
     * The phone binding host is added over the overlay container with right-side slide animations
     * and no tag, so there is no duplicate check.
     */
    override fun toBindPhoneNumber() =
        addFragmentWithBackStack(
            fragmentManager = supportFragmentManager,
            fragment = dependency.getSabyClientsVerifyPhoneNumberHostFragment(),
            containerId = ru.gardetra.sbis.common.R.id.overlay_container,
            animations = FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )

    override fun toCatalogItemDetails(paramBy: CatalogDetailsBy) {
        // проверка на повторное открытие одного и того же фрагмента
        if (supportFragmentManager.findFragmentByTag(catalogItemDetailsTag) != null) return

        // The fragment is requested only after the guard passes. Its class simple name becomes the
        // tag, so a later call returns at the check above while that fragment is still in the
        // manager; for example, two quick taps open one details screen.
        val detailsFragment = dependency.getCatalogItemDetailsFragment(paramBy)
        catalogItemDetailsTag = detailsFragment::class.java.simpleName
        addFragmentWithBackStack(
            fragmentManager = supportFragmentManager,
            fragment = detailsFragment,
            containerId = ru.gardetra.sbis.common.R.id.overlay_container,
            animations = FragmentTransactionCustomAnimations.rightInRightOutAnimations,
            tag = catalogItemDetailsTag
        )
    }

    override fun toPromocodeDetails(promocodeUuid: UUID) {
        // Returns without creating anything while a promo code panel is already attached, so
        // repeated taps add only one panel.
        if (supportFragmentManager.findFragmentByTag(PROMOCODE_FRAGMENT_TAG) != null) return

        val promocodeFragmentCreator = dependency.getPromocodeDetailsFragment(
            PromocodeDetailsParams(promocodeUuid)
        )

        // The promo code content is hosted in a movable panel that expands to fit its content,
        // with the default header padding turned off. The content description names the panel's
        // root container.
        val movablePanel = ContainerMovableFragment.Builder()
            .setContentCreator(promocodeFragmentCreator)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setDefaultHeaderPaddingEnabled(false)
            .rootContainerContentDesc("presto_table_promocode_details_panel")
            .build()

        // Unlike the full-screen transitions, no custom animations are passed for this panel.
        addFragmentWithBackStack(
            supportFragmentManager,
            movablePanel,
            ru.gardetra.sbis.common.R.id.overlay_container,
            tag = PROMOCODE_FRAGMENT_TAG
        )
    }

    /**
     * Opens purchase details with a back title action. Unlike the panels, this call has no tag and
     * no duplicate check.
     */
    override fun toPurchase(paramBy: PurchaseDetailsParamBy) =
        addFragmentWithBackStack(
            fragmentManager = supportFragmentManager,
            fragment = dependency.getPurchaseDetailsFragment(
                paramBy,
                PurchaseDetailsTitleAction.BACK
            ),
            containerId = ru.gardetra.sbis.common.R.id.overlay_container,
            animations = FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )

    override fun toReviewCreator(params: NewReviewParams) {
        // This is the same tag that onReviewCreatorClosed watches, so only one review creator
        // panel exists at a time, and its removal is what completes that Single.
        if (supportFragmentManager.findFragmentByTag(ADD_REVIEW_CONTENT_TAG) != null) return

        val newReviewFragment = dependency.getAddReviewContentCreator(params)

        // Unlike the promo code panel, the header padding is left as the builder sets it by
        // default.
        val movablePanel = ContainerMovableFragment.Builder()
            .setContentCreator(newReviewFragment)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .rootContainerContentDesc("presto_table_review_creator_panel")
            .build()

        addFragmentWithBackStack(
            supportFragmentManager,
            movablePanel,
            ru.gardetra.sbis.common.R.id.overlay_container,
            tag = ADD_REVIEW_CONTENT_TAG
        )
    }

    override fun toReviewDetails(
        reviewUuid: UUID,
        reviewIdo: String,
        reviewTitleActionToPurchase: ReviewDetailsTitleAction
    ) {
        // There is no tag and no duplicate check here, so repeated calls each open a new review
        // details fragment.
        addFragmentWithBackStack(
            fragmentManager = supportFragmentManager,
            fragment = dependency.getReviewDetailsFragment(
                reviewUuid,
                reviewIdo,
                reviewTitleActionToPurchase
            ),
            containerId = ru.gardetra.sbis.common.R.id.overlay_container,
            animations = FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }

    /**
     * These fixed tags serve both the duplicate checks and the lookup in onReviewCreatorClosed.
     */
    companion object {
        /** Тэг окна создания нового отзыва. */
        private const val ADD_REVIEW_CONTENT_TAG = "ADD_REVIEW_CONTENT_TAG"

        /** Тэг окна просмотра информации о промокоде. */
        private const val PROMOCODE_FRAGMENT_TAG = "PRESTO_TABLE_PROMOCODE_FRAGMENT_TAG"
    }
}
