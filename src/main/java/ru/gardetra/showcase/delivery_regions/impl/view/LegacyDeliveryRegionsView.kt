/*
 * Implements the delivery regions view without drawing any regions: only the single dynamic point
 * and camera moves reach the map. attach stores the map module input and detach clears it, so
 * every map call made while detached is skipped. The pin action flow emits nothing.
 */
package ru.gardetra.showcase.delivery_regions.impl.view

import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.obnera.models.model.delivery_regions.DeliveryArea
import ru.obnera.models.model.delivery_regions.DeliveryAreaInfo
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapPointAttributes
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.saby_map.legacy.impl.PendingActionsQueue
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.showcase.delivery_regions.api.DeliveryPinRender
import ru.gardetra.showcase.delivery_regions.api.DeliveryRegionsView
import ru.gardetra.showcase.delivery_regions.api.SabyMapSelDeliveryViewPinPlugin
import ru.gardetra.showcase.delivery_regions.impl.saby_map.setIsSelfDelivery

/**
 * Имплементация [DeliveryRegionsView], которая не поддерживает функциональность по отображению зон доставки.
 */
internal class LegacyDeliveryRegionsView : DeliveryRegionsView {

    /**
     * Empty, so collectors complete at once and never receive pin actions.
     */
    override val pinActionFlow: Flow<SabyMapSelDeliveryViewPinPlugin.PinAction> = emptyFlow()

    private var mapModuleInput: SbisMapModuleInput? = null

    override fun attach(
        scope: CoroutineScope,
        mapModuleInput: SbisMapModuleInput,
        mapPluginsApi: PendingActionsQueue<SabyMapsPluginManager>,
        mapPinRender: DeliveryPinRender
    ) {
        // The scope, plugin queue and pin render are not kept; only the map input is used here.
        this.mapModuleInput = mapModuleInput
    }

    override fun detach() {
        this.mapModuleInput = null
    }

    /**
     * Region display and area updates are no-ops in this implementation.
     */
    override fun hideRegions() = Unit

    override fun showRegions(fitInBounds: Boolean, point: SbisMapCoordinate?) = Unit

    override fun updateDeliveryAreas(fitInBounds: Boolean, deliveryAreas: List<DeliveryArea>) = Unit

    override fun updateDeliveryAreas(deliveryAreas: List<DeliveryArea>) = Unit

    override fun moveCameraToDeliveryPoint(
        position: SbisMapPosition.Point,
        deliveryAreaInfo: DeliveryAreaInfo,
        lastUserTap: SbisMapCoordinate?,
        insets: SbisMapInsets?,
    ) {
        // Moves without animation; lastUserTap and deliveryAreaInfo do not affect the camera.
        mapModuleInput?.move(
            position = position,
            padding = insets,
            animation = false,
        )
    }

    override fun showDeliveryPoint(point: SbisMapPosition.Point?, deliveryAreaInfo: DeliveryAreaInfo) {
        // Nothing happens before attach or after detach.
        val mapModuleInput = mapModuleInput ?: return
        // A null point removes the marker whatever the area info is.
        if (point == null) {
            mapModuleInput.removeDynamicPoint()
        } else {
            when (deliveryAreaInfo) {
                is DeliveryAreaInfo.Available -> {
                    // Each call builds a new point with an empty attribute map.
                    val dynamicPoint = SbisMapBasePoint.DynamicPoint(point.center, SbisMapPointAttributes(HashMap()))
                    mapModuleInput.setDynamicPoint(dynamicPoint)
                }
                is DeliveryAreaInfo.Self -> {
                    val dynamicPoint = SbisMapBasePoint.DynamicPoint(point.center, SbisMapPointAttributes(HashMap()))
                    // Self delivery uses the same kind of point, passed through setIsSelfDelivery
                    // before it is set.
                    mapModuleInput.setDynamicPoint(dynamicPoint.setIsSelfDelivery())
                }
                is DeliveryAreaInfo.Unavailable -> {
                    // No marker is shown where delivery is unavailable.
                    mapModuleInput.removeDynamicPoint()
                }
            }
        }
    }

    /**
     * The position is ignored; an invalid address only clears the marker.
     */
    override fun showNonValidDeliveryAddressChosen(position: SbisMapCoordinate?) {
        mapModuleInput?.removeDynamicPoint()
    }
}
