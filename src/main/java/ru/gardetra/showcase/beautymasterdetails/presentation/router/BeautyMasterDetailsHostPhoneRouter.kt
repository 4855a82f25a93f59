/*
 * Router for the host screen that switches tabs inside the host fragment's child fragment manager
 * and pushes overlays into the overlay container of the activity's fragment manager. Tab fragments
 * are looked up by the tab's enum name and created only when absent. The cart panel and the order
 * flow are each guarded by a fixed tag, so a repeated call while one is shown returns early
 * instead of stacking a second copy.
 */
package ru.gardetra.showcase.beautymasterdetails.presentation.router

import androidx.fragment.app.Fragment

import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.context
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.login.obnera.auth.contract.FastEntryFeature
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.sbis.viper.arch.router.ChangeScreenAnimationType
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations
import ru.gardetra.showcase.beautymasterdetails.contract.BeautyMasterDetailsHostDependency
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostRouter
import ru.gardetra.showcase.beautymasterdetails.domain.model.TabType
import ru.gardetra.showcase.beautymasterdetails.presentation.adapter.FragmentsData
import ru.gardetra.showcase.beautymasterdetails.presentation.view.BeautyMasterDetailsAboutFragment
import ru.gardetra.showcase.beautymasterdetails.presentation.view.BeautyMasterDetailsHostFragment

import timber.log.Timber

/**
 * @description Телефонная реализация роутера
 */
internal class BeautyMasterDetailsHostPhoneRouter(
    private val dependency: BeautyMasterDetailsHostDependency,
    androidComponent: AndroidComponent
) : AbstractRouter(androidComponent), BeautyMasterDetailsHostRouter {

    /**
     * Resolved once on first use; all tab fragments go into this container.
     */
    private val contentContainerId: Int by lazy { R.id.content_container }

    /**
     * ABOUT is built locally from masterParams, SERVICES comes from the dependency with
     * catalogParams; a null result makes showScreenByType do nothing.
     */
    private fun getFragmentByTab(tabType: TabType, fragmentsData: FragmentsData): Fragment? =
        when (tabType) {
            TabType.ABOUT -> BeautyMasterDetailsAboutFragment
                .newInstance(fragmentsData.masterParams)
            TabType.SERVICES -> dependency.getChipsMenuFragment(fragmentsData.catalogParams)
        }

    override fun back() = popBackPressed()

    /**
     * The fast entry panel is given the host's result key and pushed onto the back stack in the
     * overlay container, so Back removes it.
     */
    override fun requestAuthorizationPanel(clientId: Int) =
        addFragmentWithBackStack(
            FastEntryFeature.createFragment(BeautyMasterDetailsHostFragment.FAST_AUTH_RESULT_KEY, clientId),
            R.id.overlay_container
        )

    /**
     * For example, switching to ABOUT uses tag "ABOUT"; if that fragment already exists it is
     * reused and the passed params are ignored. With no host fragment or no fragment to show, the
     * result is Unit and nothing changes.
     */
    override fun showScreenByType(
        params: FragmentsData,
        tabType: TabType,
        animType: ChangeScreenAnimationType
    ) =
        androidComponent.fragment?.childFragmentManager?.let { fragmentManager ->
            val tag = tabType.name
            (fragmentManager.findFragmentByTag(tag) ?: getFragmentByTab(tabType, params))?.let { fragment ->
                replaceFragmentWithBackStack(fragmentManager, fragment, contentContainerId, animType.toAnimation(), tag)
            }
        } ?: Unit


    override fun toCart(params: CartParams) {
        Timber.w("cart_panel_tag $this toCart")
        // A panel already added under this tag means the cart is open, so the method returns
        // without adding another.
        val existingVm = androidComponent.supportFragmentManager.findFragmentByTag("CART_CONTENT_CREATOR_TAG")

        if (existingVm != null) {
            return
        }

        val contentCreator = dependency.getCartContentCreator(params)
        // The panel sizes itself to its content when expanded and takes its background from the
        // theme's backgroundColor attribute.
        val cartPanel = ContainerMovableFragment.Builder()
            .setContentCreator(contentCreator)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setContainerBackgroundColor(
                androidComponent.context.getColorFromAttr(com.google.android.material.R.attr.backgroundColor)
            )
            .instant(false)
            .rootContainerContentDesc("master_cart_panel")
            .build()

        // The tag must match the one checked above for the duplicate guard to work.
        addFragmentWithBackStack(
            fragment = cartPanel,
            containerId = R.id.overlay_container,
            tag = "CART_CONTENT_CREATOR_TAG"
        )
    }

    override fun toOrderFlow(params: OrderFlowParams) {
        // An existing order flow fragment blocks opening a second one.
        if (androidComponent.supportFragmentManager.findFragmentByTag("OrderFlowFragment") != null) {
            return
        }
        with(androidComponent.supportFragmentManager) {
            val currentModalFragment = findFragmentById(R.id.overlay_container)
            // A closeable modal currently in the overlay container is popped immediately, so the
            // order flow replaces it instead of opening on top of it.
            if (currentModalFragment is Container.Closeable) {
                popBackStackImmediate()
            }
        }
        // For ORDER_FROM_TABLE, only the modal is closed; no order flow screen is opened.
        if (params.orderFlowType == OrderFlowType.ORDER_FROM_TABLE) {
            return
        }
        dependency.getOrderFlowHostFragment(params)
            .also {
                // Added with right-in/right-out animations under the tag that the first check
                // looks for.
                addFragmentWithBackStack(
                    fragment = it,
                    containerId = R.id.overlay_container,
                    animations = FragmentTransactionCustomAnimations.rightInRightOutAnimations,
                    tag = "OrderFlowFragment"
                )
            }
    }
}
