/*
 * Routes map-overlay UI items to one child container per UiItemAnchor. The eight edge and corner
 * anchors get a UiItemsViewContainer built with the view factory. BOTTOM_SHEET gets a
 * UiBottomSheetViewContainer that shares the inset manager. Calls that carry an item go to the
 * container for that item's anchor, while calls by id, camera changes and inset updates go to
 * every child. Most changes end with invalidateVisibleInsets so the insets are recomputed.
 * onViewCreated binds each child to its overlay view, onViewDestroyed clears them, and onDestroy
 * empties the map so later lookups find nothing.
 */
package ru.gardetra.sbis.saby_maps.impl.ui

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemContainer
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayBinding

internal class UiItemContainerImpl(
    private val fragmentManager: FragmentManager,
    private val factory: UiItemViewFactory,
    private val containerInsetManager: UiContainerInsetManager
) : UiItemContainer {

    /**
     * Built from every enum entry, so each anchor starts with exactly one container; the when is
     * exhaustive, so a new anchor will not compile until it gets a branch.
     */
    private val containers = UiItemAnchor.entries.associateWith { anchor ->
        when (anchor) {
            UiItemAnchor.TOP_LEFT,
            UiItemAnchor.TOP_RIGHT,
            UiItemAnchor.BOTTOM_LEFT,
            UiItemAnchor.BOTTOM_RIGHT,
            UiItemAnchor.LEFT,
            UiItemAnchor.TOP,
            UiItemAnchor.RIGHT,
            UiItemAnchor.BOTTOM -> {
                UiItemsViewContainer(anchor, factory)
            }

            UiItemAnchor.BOTTOM_SHEET -> {
                UiBottomSheetViewContainer(
                    fragmentManager = fragmentManager,
                    visibleInsetManager = containerInsetManager
                )
            }
        }
    }.toMutableMap()

    /**
     * Merged once at construction from the containers existing then; clearing the map later does
     * not change this flow.
     */
    override val actionFlow: Flow<UiItemAction> = merge(
        *containers.values
            .map { it.actionFlow }
            .toTypedArray()
    )

    override fun addUiItem(uiItem: UiItem) {
        // Returns null after onDestroy, and the call is then skipped without error.
        containers[uiItem.anchor]?.addUiItem(uiItem)
    }

    override fun clear() {
        // Each child drops its items and its view, and the insets are recomputed afterwards.
        containers.values.forEach(UiItemContainer::clear)
        containerInsetManager.invalidateVisibleInsets()
    }

    override fun contains(id: String): Boolean {
        return containers.values.any {
            it.contains(id)
        }
    }

    override fun hide(uiItem: UiItem) {
        containers[uiItem.anchor]?.hide(uiItem)
        containerInsetManager.invalidateVisibleInsets()
    }

    fun onDestroy() {
        // After this every anchor lookup misses and the fan-out loops run over nothing.
        containers.clear()
    }

    override fun onMapStateChanged(mapCameraState: SabyMapCameraState) {
        containers.values.forEach {
            it.onMapStateChanged(mapCameraState)
        }
    }

    /**
     * Each child's attach clears it before binding, so calling this again after a view is
     * recreated rebinds the children without leftover fragments.
     */
    fun onViewCreated(overlay: SabyMapsMapUiOverlayBinding) {
        overlay.run {
            containers[UiItemAnchor.TOP]?.attach(sabyMapsTopUiOverlay)
            containers[UiItemAnchor.TOP_LEFT]?.attach(sabyMapsTopLeftUiOverlay)
            containers[UiItemAnchor.TOP_RIGHT]?.attach(sabyMapsTopRightUiOverlay)
            containers[UiItemAnchor.LEFT]?.attach(sabyMapsLeftUiOverlay)
            containers[UiItemAnchor.RIGHT]?.attach(sabyMapsRightUiOverlay)
            containers[UiItemAnchor.BOTTOM]?.attach(sabyMapsBottomUiOverlay)
            containers[UiItemAnchor.BOTTOM_LEFT]?.attach(sabyMapsBottomLeftUiOverlay)
            containers[UiItemAnchor.BOTTOM_RIGHT]?.attach(sabyMapsBottomRightUiOverlay)
            containers[UiItemAnchor.BOTTOM_SHEET]?.attach(sabyMapsBottomSheetUiOverlay)
        }
    }

    fun onViewDestroyed() {
        clear()
    }

    override fun removeUiItem(id: String) {
        // Only an id is known here, so every container is asked to remove it.
        containers.values.forEach {
            it.removeUiItem(id)
        }
        containerInsetManager.invalidateVisibleInsets()
    }

    override fun removeUiItem(uiItem: UiItem) {
        containers[uiItem.anchor]?.removeUiItem(uiItem)
        containerInsetManager.invalidateVisibleInsets()
    }

    override fun setUiItemEnabled(id: String, enabled: Boolean) {
        containers.values.forEach {
            it.setUiItemEnabled(id, enabled)
        }
        containerInsetManager.invalidateVisibleInsets()
    }

    override fun show(uiItem: UiItem) {
        containers[uiItem.anchor]?.show(uiItem)
        containerInsetManager.invalidateVisibleInsets()
    }

    override fun updateUiItem(id: String, newUiItem: UiItem) {
        // Удаляем и заново добавляем элемент, если его нет в контейнере нового якоря.
        if (containers[newUiItem.anchor]?.contains(id) == true) {
            containers[newUiItem.anchor]?.updateUiItem(id, newUiItem)
        } else {
            // For example, an item moved from TOP_LEFT to BOTTOM is not found in BOTTOM, so it is
            // removed by id from all containers and added to BOTTOM; the insets are then
            // recomputed in removeUiItem and again below.
            removeUiItem(id)
            addUiItem(newUiItem)
        }
        containerInsetManager.invalidateVisibleInsets()
    }

    override fun updateVisibleInsets(left: Int?, top: Int?, right: Int?, bottom: Int?) {
        containers.values.forEach {
            it.updateVisibleInsets(left, top, right, bottom)
        }
        // Children get the new values first, then the shared manager is updated.
        containerInsetManager.updateVisibleInsets(left, top, right, bottom)
    }
}

/**
 * attach is not part of UiItemContainer, so the call is dispatched by concrete type, and other
 * implementations ignore it.
 */
internal fun UiItemContainer.attach(container: ViewGroup): Unit = when (this) {
    is UiItemsViewContainer -> attach(container)
    is UiBottomSheetViewContainer -> attach(container)
    else -> {}
}
