/*
 * A map plugin that shows the user's position as one pin and offers a right-anchored button that
 * moves the camera to it. setUserPosition creates, moves or removes the pin through forMap and
 * keeps the resulting point in lastCreatedPoint. moveToUserPosition reads that same point, so it
 * does nothing until a position has been set. A click on the button comes back through
 * processUiItemAction, which calls moveToUserPosition.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapUserPositionPlugin
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor

class MapUserPositionPluginImpl(
    private val pointPinConfig: SabyMapPinConfig
) : BasePlugin(), MapUserPositionPlugin {

    /**
     * Holds the pin the map returned, so later calls update or delete that same pin and do not add
     * a second one.
     */
    private var lastCreatedPoint: SabyMapPoint? = null
    
    /**
     * Its click action is the data object declared below, which processUiItemAction matches.
     */
    private val buttonScalePlus = UiItem.Button(
        id = "MapUserPositionPluginImpl.button",
        anchor = UiItemAnchor.RIGHT,
        icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_NavigationSkinny),
        style = defaultButtonStyle,
        clickAction = UiItemActions.MoveToUserPosition,
        order = Int.MAX_VALUE,
    )
    
    override fun setUserPosition(point: SabyMapGeoPoint?) {
        forMap {
            // A null point deletes the existing pin and drops the stored reference. Otherwise the
            // existing pin is moved, or one is created on the first call, and the returned point
            // is kept for later updates.
            lastCreatedPoint = point?.let { lastCreatedPoint?.run { sabyMap.updatePoint(this, it) } ?: sabyMap.createPoint(it, pointPinConfig) }
                ?: lastCreatedPoint?.let { sabyMap.deletePoint(it); null }
        }
    }

    override fun moveToUserPosition() {
        forMap {
            // The target is the stored pin's coordinates, so the camera goes to the last position
            // that was set.
            lastCreatedPoint?.geoPoint?.let { sabyMap.updateCamera(CameraUpdateRequest.MoveTo(it, animated = true)) }
        }
    }

    override fun processUiItemAction(uiItemAction: UiItemAction) {
        when (uiItemAction) {
            is UiItemActions.MoveToUserPosition -> { moveToUserPosition() }
            else -> { }
        }
    }

    override fun provideUiItems(): List<UiItem> = listOf(
        buttonScalePlus
    )
    
    /**
     * Actions that this plugin's UI items emit.
     */
    sealed class UiItemActions: UiItemAction {
    
        data object MoveToUserPosition: UiItemActions()
    
    }
}
