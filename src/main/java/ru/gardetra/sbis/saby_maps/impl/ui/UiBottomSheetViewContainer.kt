/*
 * Holds at most one bottom-sheet UiItem and shows it as a ContainerMovableFragment in the attached
 * container view, but only if the item is a MoveablePanel. addUiItem, updateUiItem and
 * removeUiItem change the stored item and then call invalidateItems, which either creates the
 * fragment or removes the current one. attach and clear set and drop the container, so an item
 * added before attach appears once attach runs. While the panel slides, the visible height is sent
 * to the inset manager as the bottom inset.
 */
package ru.gardetra.sbis.saby_maps.impl.ui

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ru.gardetra.sbis.design.utils.extentions.hide
import ru.gardetra.sbis.design.utils.extentions.show
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemContainer
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger

import timber.log.Timber

internal class UiBottomSheetViewContainer(
    private val fragmentManager: FragmentManager,
    private val visibleInsetManager: UiContainerInsetManager
) : UiItemContainer {

    /**
     * Created lazily on first use; only ensure writes to it.
     */
    private val logger: Timber.Tree by lazy { createLogger() }

    private val mutableActionFlow = MutableSharedFlow<UiItemAction>()

    override val actionFlow: SharedFlow<UiItemAction> = mutableActionFlow.asSharedFlow()

    /**
     * While this is null, invalidateItems does nothing, so a stored item waits here until attach.
     */
    private var container: ViewGroup? = null

    /**
     * Holds one item only; each add or update replaces the previous one.
     */
    private var uiItem: UiItem? = null

    private var uiItemFragment: Fragment? = null

    private fun createFragment(uiItem: UiItem.MoveablePanel) {
        // invalidateItems checks container for null before calling this, so this guard holds on
        // that path.
        val container = requireNotNull(container)

        val fragment = ContainerMovableFragment.Builder().apply {
            instant(true)
            setShadowEnabled(false)
            setCloseOnShadowClick(false)
            setAutoCloseable(false)
            setPeekHeightParams(uiItem.peekHeightParams)
            setContentCreator(uiItem.moveableContentCreator)
        }.build()

        uiItemFragment = fragment

        fragmentManager.beginTransaction().apply {
            // replace drops whatever fragment already sits in this container id, so repeated
            // invalidation leaves one panel; commitAllowingStateLoss does not throw when the host
            // state is already saved.
            replace(container.id, fragment)
            commitAllowingStateLoss()
        }

        fragment.setSlideCallback {
            val view = this@UiBottomSheetViewContainer.container ?: return@setSlideCallback
            // The slide fraction is scaled by the container height, e.g. 800 px at 0.25 gives a
            // bottom inset of 200 px.
            visibleInsetManager.updateVisibleInsets(bottom = (view.measuredHeight * it.toFloat()).toInt())
        }
    }

    @Suppress("SameParameterValue")
    private fun ensure(message: String, function: () -> Boolean) {
        // Only logs a warning; the caller carries on either way.
        if (!function()) {
            logger.w(message)
        }
    }

    private fun invalidateItems() {
        if (container != null) {
            // Any other item type, or null after removeUiItem, takes the removal path.
            if (uiItem is UiItem.MoveablePanel) {
                createFragment(uiItem = uiItem as UiItem.MoveablePanel)
            } else {
                removeFragment()
            }
        }
    }

    private fun removeFragment() {
        uiItemFragment?.let { fragment ->
            fragmentManager.beginTransaction().apply {
                remove(fragment)
                commitAllowingStateLoss()
            }
        }
        // Reset even when no fragment existed, so the next invalidation starts from nothing.
        uiItemFragment = null
    }


    override fun addUiItem(uiItem: UiItem) {
        ensure("Anchor $uiItem is wrong for container ${UiItemAnchor.BOTTOM_SHEET}") {
            uiItem.anchor == UiItemAnchor.BOTTOM_SHEET
        }
        this.uiItem = uiItem
        invalidateItems()
    }

    fun attach(container: ViewGroup) {
        // Clearing first removes the fragment shown in any previous container before switching
        // views.
        clear()
        this.container = container
        invalidateItems()
    }

    override fun clear() {
        removeFragment()
        container = null
    }

    override fun contains(id: String): Boolean {
        // False when no item is stored, because null never equals a String.
        return id == uiItem?.id
    }

    override fun hide(uiItem: UiItem) {
        container?.hide()
    }

    override fun removeUiItem(id: String) {
    }

    override fun show(uiItem: UiItem) {
        container?.show()
    }

    override fun updateUiItem(id: String, newUiItem: UiItem) {
        uiItem = newUiItem
        invalidateItems()
    }

    override fun updateVisibleInsets(left: Int?, top: Int?, right: Int?, bottom: Int?) {
    }

    override fun removeUiItem(uiItem: UiItem) {
        // The argument is not compared with the stored item; the slot is emptied, and
        // invalidateItems then removes the fragment.
        this.uiItem = null
        invalidateItems()
    }

    override fun setUiItemEnabled(id: String, enabled: Boolean) {
    }
}
