/*
 * Adds a plus/minus zoom button pair to the map and keeps each half enabled only while zooming
 * that way is still possible. Button clicks arrive as private actions through processUiItemAction
 * and become animated camera zoom requests, the same requests that the public zoomPlus and
 * zoomMinus calls make. A collector started in onViewCreated compares each camera state with the
 * map's zoom limits and switches the two halves on or off.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapZoomPlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor

internal class MapZoomPluginImpl : BasePlugin(), MapZoomPlugin {

    /**
     * These are private, so only this plugin's button can produce them, and processUiItemAction
     * matches on them.
     */
    private sealed class UiItemActions : UiItemAction {
        data object ScalePlus : UiItemActions()
        data object ScaleMinus : UiItemActions()
    }

    /**
     * Half 0 (plus) sends ScalePlus and half 1 (minus) sends ScaleMinus. The id0 and id1 used in
     * onViewCreated belong to this item.
     */
    private val buttonScale = UiItem.DoubleButton(
        id = MapZoomPluginImpl::class.java.simpleName + ".buttonScale",
        anchor = UiItemAnchor.RIGHT,
        icon0 = SbisMobileIcon.Icon.smi_plusSkinny,
        icon1 = SbisMobileIcon.Icon.smi_minusSkinny,
        style = defaultButtonStyle,
        clickAction0 = UiItemActions.ScalePlus,
        clickAction1 = UiItemActions.ScaleMinus,
        order = ZOOM_PLUS_BUTTON_ORDER
    )

    private fun SabyMapsViewPluginContext.scalePlus() {
        sabyMap.updateCamera(CameraUpdateRequest.ZoomPlus(animated = true))
    }

    private fun SabyMapsViewPluginContext.scaleMinus() {
        sabyMap.updateCamera(CameraUpdateRequest.ZoomMinus(animated = true))
    }

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)
        mapViewPluginContext.launch {
            // The limits are read again on every camera emission, so a change made through
            // setMinZoom or setMaxZoom reaches the buttons only when the camera state next emits.
            // For example, zoom 3 with min 3 and max 20 maps to (false, true), which enables plus
            // and disables minus. distinctUntilChanged skips repeats of the same pair.
            mapViewPluginContext.sabyMap.cameraState
                // first: zoom out is possible, second: zoom in is possible
                .map {
                    (it.zoomLevel > mapViewPluginContext.sabyMap.minZoomLevel) to (it.zoomLevel < mapViewPluginContext.sabyMap.maxZoomLevel)
                }
                .distinctUntilChanged()
                .collectLatest { (isMinZoomEnabled, isMaxZoomEnabled) ->
                    withContext(Dispatchers.Main) {
                        // The plus half (id0) takes the second flag (zoom in possible), and the
                        // minus half (id1) takes the first flag.
                        mapViewPluginContext.uiItemContainer.setUiItemEnabled(buttonScale.id0, isMaxZoomEnabled)
                        mapViewPluginContext.uiItemContainer.setUiItemEnabled(buttonScale.id1, isMinZoomEnabled)
                    }
                }
        }
    }

    override fun processUiItemAction(uiItemAction: UiItemAction) {
        // An action of any other type matches no branch and is ignored.
        when (uiItemAction) {
            is UiItemActions.ScalePlus -> forMap { scalePlus() }
            is UiItemActions.ScaleMinus -> forMap { scaleMinus() }
        }
    }

    override fun provideUiItems(): List<UiItem> = listOf(buttonScale)

    override fun setMaxZoom(maxZoom: Double) {
        forMap { sabyMap.setMaxZoom(maxZoom) }
    }

    override fun setMinZoom(minZoom: Double) {
        forMap { sabyMap.setMinZoom(minZoom) }
    }

    override fun zoomMinus() {
        forMap { scaleMinus() }
    }

    override fun zoomPlus() {
        forMap { scalePlus() }
    }

    private companion object {

        private const val ZOOM_PLUS_BUTTON_ORDER = 0
    }
}
