/*
 * Handles navigation for the chips menu screen: moving between folder screens, opening overlays
 * (folder list panel, cart panel, item details, order flow, order message), and sending fragment
 * results for cart progress and list scrolling. Every public action runs inside execute from
 * FragmentRouter. Overlays go into the overlay container of the activity-level manager. Each
 * overlay method first looks up its own tag and returns early if that fragment is already there,
 * so repeated calls do not stack copies. Folder navigation takes a different path depending on
 * whether the router was built for the root folder (null folder id) or a nested one.
 */
package ru.obnera.chips_menu.chips_menu.presentation.router

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuDependency
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuRouter
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuFragment
import ru.obnera.chips_menu.folder_list_panel.presentation.view.FolderListPanelFragment
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams
import ru.obnera.models.model.OrderFlowParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.getContext
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.mvi_extension.router.fragment.addFragmentWithBackStack
import ru.gardetra.sbis.mvi_extension.router.fragment.replaceFragmentWithBackStack
import ru.gardetra.sbis.order_message.OrderMessageFragment
import ru.gardetra.sbis.order_message.OrderMessageParams
import ru.gardetra.showcase.appcommon.helper.requireFragmentManagerFromParent
import timber.log.Timber

/**
 * The folder id is not stored. It is used only at construction to build the fragment tag and the
 * root flag. containerId is the view that folder fragments are placed in.
 */
internal class ChipsMenuRouterImpl(
        private val component: AndroidComponent,
        folderUuid: ChipsMenuFolderId?,
        private val containerId: Int,
        private val dependency: ChipsMenuDependency
) : FragmentRouter(),
        ChipsMenuRouter {

    /**
     * Kotlin string templates render null as "null", so the root router's tag is
     * "CATALOG_LIST_TAG_null". toFolder uses this tag both to find an existing folder fragment and
     * to tag a new one.
     */
    private val tag: String = "CATALOG_LIST_TAG_$folderUuid"
    /**
     * Chooses the branch in toFolder: true only when the router was created with a null folder id.
     */
    private val rootFolder: Boolean = folderUuid == null

    override fun back() {
        execute {
            // Pops the back stack that holds this screen: a nested folder's entry in its parent's
            // child manager, a standalone catalog's in the activity's.
            component.getFragment()?.parentFragmentManager?.popBackStack()
        }
    }

    /**
     * This is a getter, so the manager is looked up on every access instead of being captured
     * once.
     */
    private val activityFragmentManager: FragmentManager
        get() = component.requireFragmentManagerFromParent()

    /**
     * The same constant is both the result key and the bundle key, so a listener on
     * component.supportFragmentManager reads the flag with that key. This result goes to a
     * different manager than the scroll result below.
     */
    override fun setCartProgressVisibleResult(visible: Boolean) {
        execute {
            Bundle().apply {
                putBoolean(CART_PROGRESS_VISIBLE_RESULT_KEY, visible)
            }.run {
                component.supportFragmentManager.setFragmentResult(CART_PROGRESS_VISIBLE_RESULT_KEY, this)
            }
        }
    }

    override fun setListScrollResult() {
        // Bundle.EMPTY carries no data, so listeners react only to the result arriving.
        execute {
            activityFragmentManager.setFragmentResult(
                    CATALOG_LIST_SCROLL_RESULT_KEY,
                    Bundle.EMPTY
            )
        }
    }

    override fun showFolderListPanel(params: FolderListPanelParams) {
        execute {
            // If a panel with this tag is already in the activity manager, the call does nothing.
            if (activityFragmentManager.findFragmentByTag(FOLDER_LIST_PANEL_TAG) != null) return@execute

            val contentCreator = FolderListPanelFragment.Creator(params)
            // The panel wraps FolderListPanelFragment content and expands only as tall as its
            // content.
            val fragment = ContainerMovableFragment.Builder()
                    .setContentCreator(contentCreator)
                    .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                    .rootContainerContentDesc(CHIPS_MENU_FOLDERS_PANEL)
                    .build()
            activityFragmentManager.addFragmentWithBackStack(fragment, R.id.overlay_container, FOLDER_LIST_PANEL_TAG)
        }
    }

    override fun toCart(params: CartParams) {
        // This is logged on every call, including calls that the tag guard below then skips.
        Timber.w("cart_panel_tag $this toCart")
        execute {
            if (activityFragmentManager.findFragmentByTag(CART_CONTENT_CREATOR_TAG) != null) return@execute
            val contentCreator = dependency.getCartContentCreator(params)
            // The background is resolved from the theme attribute of the component's context and
            // applied to the panel container.
            val backgroundColor = getContext(component).getColorFromAttr(com.google.android.material.R.attr.backgroundColor)
            val fragment = ContainerMovableFragment.Builder()
                    .setContentCreator(contentCreator)
                    .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                    .instant(false)
                    .setContainerBackgroundColor(backgroundColor)
                    .rootContainerContentDesc(CHIPS_MENU_CART_PANEL)
                    .build()
            activityFragmentManager.addFragmentWithBackStack(fragment, R.id.overlay_container, CART_CONTENT_CREATOR_TAG)
        }
    }

    override fun toCatalogItemDetails(details: CatalogDetailsBy) {
        execute {
            if (activityFragmentManager.findFragmentByTag(CATALOG_DETAILS_FRAGMENT_TAG) != null) return@execute
            // This is a hand-built transaction rather than the add helper, so custom animations
            // can be set. setCustomAnimations takes enter, exit, popEnter and popExit, so the same
            // right-side slides play on push and on back.
            activityFragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    ru.gardetra.sbis.design.R.anim.right_in,
                    ru.gardetra.sbis.design.R.anim.right_out,
                    ru.gardetra.sbis.design.R.anim.right_in,
                    ru.gardetra.sbis.design.R.anim.right_out
                )
                add(
                    R.id.overlay_container,
                    dependency.getCatalogItemDetailsFragment(details),
                    CATALOG_DETAILS_FRAGMENT_TAG
                )
                // The back stack entry is named with the fragment tag, so back removes the details
                // screen.
                addToBackStack(CATALOG_DETAILS_FRAGMENT_TAG)
                commit()
            }
        }
    }

    // The root folder hosts nested folders as children; a nested folder replaces itself in the parent container.
    override fun toFolder(params: ChipsMenuParams) = execute {
        // Example: a router built with a null folder id adds the new folder screen as a child
        // under its tag. A router for a nested folder takes the else branch.
        if (rootFolder) {
            addChildFragmentWithBackStack(
                ChipsMenuFragment.newInstance(params),
                containerId,
                this@ChipsMenuRouterImpl.tag
            )
        } else {
            parentFragmentManager.run {
                findFragmentById(containerId)?.let { saveFragmentInstanceState(it) }
                (findFragmentByTag(this@ChipsMenuRouterImpl.tag) ?: ChipsMenuFragment.newInstance(params)).also {
                    parentFragmentManager.replaceFragmentWithBackStack(it, containerId, this@ChipsMenuRouterImpl.tag)
                }
            }
        }
    }

    override fun toOrderFlow(params: OrderFlowParams) {
        execute {
            if (activityFragmentManager.findFragmentByTag(ORDER_FLOW_FRAGMENT_TAG) != null) return@execute
            (activityFragmentManager.findFragmentById(R.id.overlay_container) as? Container.Closeable)?.let {
                // If the overlay container currently holds a closeable container, such as the cart
                // panel, that entry is popped synchronously first. This way the order flow takes
                // its place rather than opening on top, and the transaction below runs against the
                // state after the pop.
                activityFragmentManager.popBackStackImmediate()
            }
            activityFragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    ru.gardetra.sbis.design.R.anim.right_in,
                    ru.gardetra.sbis.design.R.anim.right_out,
                    ru.gardetra.sbis.design.R.anim.right_in,
                    ru.gardetra.sbis.design.R.anim.right_out
                )
                add(
                    R.id.overlay_container,
                    dependency.getOrderFlowHostFragment(params),
                    ORDER_FLOW_FRAGMENT_TAG
                )
                // The back stack entry name matches the tag, which is also what the early-return
                // check at the top looks for.
                addToBackStack(ORDER_FLOW_FRAGMENT_TAG)
                commit()
            }
        }
    }

    override fun toOrderMessageFragment(params: OrderMessageParams) {
        execute {
            if (activityFragmentManager.findFragmentByTag(ORDER_MESSAGE_FRAGMENT_TAG) != null) return@execute
            // Unlike details and order flow, this screen is added through the shared helper
            // without custom animations.
            activityFragmentManager.addFragmentWithBackStack(OrderMessageFragment.newInstance(params),
                R.id.overlay_container,
                ORDER_MESSAGE_FRAGMENT_TAG
            )
        }
    }

    /**
     * Tags must stay distinct, because each overlay's duplicate check looks up only its own tag in
     * the same activity manager.
     */
    companion object {
        private const val CART_PROGRESS_VISIBLE_RESULT_KEY = "CART_PROGRESS_VISIBLE_RESULT_KEY"
        private const val CATALOG_LIST_SCROLL_RESULT_KEY = "CATALOG_LIST_SCROLL_RESULT_KEY"
        private const val FOLDER_LIST_PANEL_TAG = "FOLDER_LIST_PANEL_TAG"
        private const val CHIPS_MENU_FOLDERS_PANEL = "chips_menu_folders_panel"
        private const val CART_CONTENT_CREATOR_TAG = "CART_CONTENT_CREATOR_TAG"
        private const val CHIPS_MENU_CART_PANEL = "chips_menu_cart_panel"
        private const val CATALOG_DETAILS_FRAGMENT_TAG = "CATALOG_DETAILS_FRAGMENT_TAG"
        private const val ORDER_FLOW_FRAGMENT_TAG = "OrderFlowFragment"
        private const val ORDER_MESSAGE_FRAGMENT_TAG = "ORDER_MESSAGE_FRAGMENT_TAG"
    }
}
