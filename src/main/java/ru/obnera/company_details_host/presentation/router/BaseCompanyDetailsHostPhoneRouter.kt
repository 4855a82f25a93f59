/*
 * Routes the phone company-details host to its sub-screens by passing fragments to
 * AbstractRouter's addFragmentWithBackStack in the overlay container, either directly or wrapped
 * in a movable panel built by showContainerMovableFragment. Screen fragments and panel content
 * creators come from the injected dependency; the router only picks the container, animation, peek
 * height and tag. Several methods first look up a fragment by tag and return if it is found, so
 * repeated calls don't stack duplicates. Most lookups use the activity's supportFragmentManager,
 * but toCart checks the hosting fragment's parent fragment manager.
 */
package ru.obnera.company_details_host.presentation.router

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.obnera.company_details_host.contract.BaseCompanyDetailsHostDependency
import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostRouter
import ru.obnera.company_details_host.presentation.view.queue_host.QueueListHostFragment
import ru.obnera.declaration.feature.discount_card_details.ui.DiscountCardDetailsListParams
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListParams
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.certificate.Certificate
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.order_message.OrderMessageFragment
import ru.gardetra.sbis.order_message.OrderMessageParams
import ru.gardetra.sbis.queue_list_decl.QueueListParams
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations
import timber.log.Timber

/**
 * Базовый роутер host'а информации о компании
 *
 * @param dependency зависимости presentation-слоя модуля
 */
open class BaseCompanyDetailsHostPhoneRouter<DEPENDENCY : BaseCompanyDetailsHostDependency>(
    private val dependency: DEPENDENCY,
    androidComponent: AndroidComponent
) : AbstractRouter(androidComponent), BaseCompanyDetailsHostRouter {

    override fun back() {
        popBackPressed()
    }

    /**
     * The same string is both the result request key and the bundle key, so a listener registered
     * under that key reads the boolean under the same name.
     */
    override fun setCartProgressVisibleResult(visible: Boolean) {
        fragmentManager.setFragmentResult(
            "CART_PROGRESS_VISIBLE_RESULT_KEY",
            Bundle().apply { putBoolean("CART_PROGRESS_VISIBLE_RESULT_KEY", visible) }
        )
    }

    /**
     * This is resolved on every access, so it always reflects the component's current
     * supportFragmentManager rather than one captured at construction.
     */
    private val fragmentManager: FragmentManager
        get() = androidComponent.supportFragmentManager

    /**
     * This is null when androidComponent has no fragment.
     */
    val childFragmentManager: FragmentManager?
        get() = androidComponent.fragment?.childFragmentManager

    /**
     * Id контейнера контента
     */
    val contentContainerId: Int = ru.obnera.company_details_host.R.id.company_details_host_content_container

    /**
     * Отображает [ContainerMovableFragment] с контентом content
     *
     * @param contentCreator создатель контента для панели
     * @param desc Описание для Android Accessibility
     * @param peekHeight соотношение высоты свернутой панели к видимой на экране
     * @param instant передаётся в [ContainerMovableFragment.Builder.instant]
     * @param headerColor цвет фона хэдера
     */
    fun showContainerMovableFragment(
        contentCreator: ContentCreatorParcelable,
        desc: String,
        peekHeight: MovablePanelPeekHeight = MovablePanelPeekHeight.Percent(0.9f),
        instant: Boolean = true,
        @ColorRes headerColor: Int = -1,
        tag: String = "",
        defaultHeaderPaddingEnabled: Boolean = true,
        setBottomPaddingOnSlideNeeded: Boolean = true,
        stateCallback: (expanded: Boolean) -> Unit = {},
    ) {
        // The state callback is attached after build and receives true or false as the panel's
        // expanded state changes.
        val fragment = ContainerMovableFragment.Builder()
            .setContentCreator(contentCreator)
            .setExpandedPeekHeight(peekHeight)
            .instant(instant)
            .setDefaultHeaderPaddingEnabled(defaultHeaderPaddingEnabled)
            .setContainerBackgroundColorRes(headerColor)
            .setBottomPaddingOnSlideNeeded(setBottomPaddingOnSlideNeeded)
            .rootContainerContentDesc(desc)
            .build()
            .apply { setStateCallback(stateCallback) }

        // A blank tag falls back to the class's simple name. For example, "" or "  " becomes
        // "ContainerMovableFragment", while "CART_CONTENT_CREATOR_TAG" is kept. Panels opened
        // without an explicit tag therefore all share one tag.
        addFragmentWithBackStack(
            fragment,
            R.id.overlay_container,
            tag = tag.takeIf(String::isNotBlank) ?: fragment::class.java.simpleName
        )
    }

    override fun toCart(params: CartParams) {
        Timber.w("cart_panel_tag $this toCart")
        // The guard looks in the host fragment's parent fragment manager. If androidComponent has
        // no fragment, the chain yields null, the check is false, and the panel is shown.
        val isCartPanelExist =
            androidComponent.fragment?.parentFragmentManager?.findFragmentByTag("CART_CONTENT_CREATOR_TAG") != null
        if (isCartPanelExist) return

        // The fixed tag here is the one the guard above searches for. Without it, the fallback tag
        // would never match and every call would add another cart panel.
        showContainerMovableFragment(
            dependency.getCartContentCreator(params),
            "company_details_cart_panel",
            MovablePanelPeekHeight.FitToContent(),
            instant = false,
            tag = "CART_CONTENT_CREATOR_TAG"
        )
    }

    /**
     * This is a duplicate guard. Unlike most callers, it passes fragmentManager explicitly to the
     * addFragmentWithBackStack overload.
     */
    override fun toCatalogItemDetails(paramBy: CatalogDetailsBy) {
        val fragmentExist =
            fragmentManager.findFragmentByTag(CATALOG_DETAILS_FRAGMENT_TAG) != null
        if (fragmentExist) return

        addFragmentWithBackStack(
            fragmentManager,
            dependency.getCatalogItemDetailsFragment(paramBy),
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations,
            CATALOG_DETAILS_FRAGMENT_TAG
        )
    }

    override fun toCertificateDetails(certificateUuid: UUID) {
        // The panel fits its content and disables the default header padding. UUIDUtils.NIL_UUID
        // is passed as the creator's second argument.
        showContainerMovableFragment(
            dependency.getCertificateDetailsCreator(certificateUuid, UUIDUtils.NIL_UUID),
            "company_details_certificate_details_panel",
            MovablePanelPeekHeight.FitToContent(),
            defaultHeaderPaddingEnabled = false
        )
    }

    override fun toChainFullInfo(url: String) {
        // This web panel takes the full screen height (1.0), uses a white header and disables
        // bottom padding on slide.
        showContainerMovableFragment(
            dependency.getWebViewContentCreator(url = url),
            "company_details_chain_info_panel",
            MovablePanelPeekHeight.Percent(1.0f),
            headerColor = ru.gardetra.sbis.design.R.color.palette_color_white1,
            setBottomPaddingOnSlideNeeded = false
        )
    }

    /**
     * There is no tag and no existence check, so each call adds another discount card screen to
     * the back stack.
     */
    override fun toDiscountCard(params: DiscountCardDetailsListParams) {
        addFragmentWithBackStack(
            dependency.getDiscountCardDetailsFragment(params),
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.fadeInFadeOutAnimations
        )
    }

    override fun toDocumentLink(url: String) {
        // This behaves like toChainFullInfo but keeps the default header colour.
        showContainerMovableFragment(
            dependency.getWebViewContentCreator(url = url),
            "company_details_document_panel",
            MovablePanelPeekHeight.Percent(1.0f),
            setBottomPaddingOnSlideNeeded = false
        )
    }

    /**
     * The order of steps matters. First the tag guard stops a second order flow. Then, if the
     * overlay's current fragment is Container.Closeable, it is popped immediately so it is gone
     * before anything new is added. For ORDER_FROM_TABLE the method returns after that pop, so
     * that type only closes the overlay and opens nothing here.
     */
    override fun toOrderFlow(params: OrderFlowParams) {
        val orderFlowIsShown =
            fragmentManager.findFragmentByTag("OrderFlowFragment") != null
        if (orderFlowIsShown) return
        val overlayFragment =
            fragmentManager.findFragmentById(R.id.overlay_container)
        if (overlayFragment is Container.Closeable) {
            // popBackStackImmediate runs synchronously, so the overlay is already removed when the
            // type check and the add below run.
            fragmentManager.popBackStackImmediate()
        }
        if (params.orderFlowType == OrderFlowType.ORDER_FROM_TABLE) return

        addFragmentWithBackStack(
            dependency.getOrderFlowHostFragment(params),
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations,
            "OrderFlowFragment"
        )
    }

    /**
     * This guard keys on "ORDER_MESSAGE_FRAGMENT_TAG". The fragment is built with
     * OrderMessageFragment.newInstance, not obtained from dependency, and uses the default
     * animation.
     */
    override fun toOrderMessageFragment(params: OrderMessageParams) {
        val orderMessageFragmentIsShown =
            fragmentManager.findFragmentByTag("ORDER_MESSAGE_FRAGMENT_TAG") != null
        if (orderMessageFragmentIsShown) return

        addFragmentWithBackStack(
            OrderMessageFragment.newInstance(params),
            R.id.overlay_container,
            tag = "ORDER_MESSAGE_FRAGMENT_TAG"
        )
    }

    /**
     * The QUEUE_LIST_FRAGMENT_TAG guard lets only one queue list host exist in the
     * supportFragmentManager at a time.
     */
    override fun toQueueList(params: QueueListParams) {
        val queueListFragmentIsShown =
            fragmentManager.findFragmentByTag(QUEUE_LIST_FRAGMENT_TAG) != null
        if (queueListFragmentIsShown) return

        addFragmentWithBackStack(
            QueueListHostFragment.newInstance(params),
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations,
            QUEUE_LIST_FRAGMENT_TAG
        )
    }

    override fun toReferralDetails(params: ReferralDetailsParams) {
        // This uses the defaults: 0.9 peek height, instant display, default header and fallback
        // tag.
        showContainerMovableFragment(
            dependency.getReferralDetailsContentCreator(params),
            "company_details_referral_details_panel"
        )
    }

    override fun toReferralInfo(params: ReferralCardDetailsParams) {
        // The panel fits its content and is shown with instant set to false, like the cart panel.
        showContainerMovableFragment(
            dependency.getReferralCardDetailsContentCreator(params),
            "company_details_referral_info_panel",
            MovablePanelPeekHeight.FitToContent(),
            instant = false
        )
    }

    /**
     * Reviews are added with no tag or existence check, so repeated calls push repeated screens.
     */
    override fun toReviews(params: ReviewListParams) {
        addFragmentWithBackStack(
            fragmentManager,
            dependency.getReviewListFragment(params),
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }

    override fun toUserCertificatesInfo(list: List<Certificate>) {
        // The certificate list goes unchanged to the dependency's creator, and the panel height
        // fits the content.
        showContainerMovableFragment(
            dependency.getUserCertificatesCreator(list),
            "company_details_user_certificates_panel",
            MovablePanelPeekHeight.FitToContent()
        )
    }

    override fun toVirtualTour(url: String, title: String) {
        // The web fragment takes the title for its toolbar and is added without a tag, so repeated
        // calls are not deduplicated.
        addFragmentWithBackStack(
            dependency.getWebViewFragment(url = url, toolbarTitle = title),
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }

    /**
     * Each tag is used both when adding and when searching by tag, so the two uses must stay
     * identical for the duplicate guards to work.
     */
    companion object {

        private const val CATALOG_DETAILS_FRAGMENT_TAG =
            "CATALOG_DETAILS_FRAGMENT_TAG"
        private const val QUEUE_LIST_FRAGMENT_TAG =
            "QUEUE_LIST_FRAGMENT_TAG"
    }
}
