package ru.gardetra.showcase.delivery_regions.api

import androidx.annotation.MainThread

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import ru.obnera.models.model.delivery_regions.DeliveryArea
import ru.obnera.models.model.delivery_regions.DeliveryAreaInfo
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.saby_map.legacy.impl.PendingActionsQueue
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager

interface DeliveryRegionsView {
    /**
     * Поток событий [SabyMapSelDeliveryViewPinPlugin.PinAction] при нажатии на пины карты.
     */
    val pinActionFlow: Flow<SabyMapSelDeliveryViewPinPlugin.PinAction>

    /**
     * Отображает границы переданных зон доставки на карте.
     *
     * @param deliveryAreas список зон доставки
     */
    @MainThread
    fun updateDeliveryAreas(deliveryAreas: List<DeliveryArea>)

    /**
     * Отображает границы переданных зон доставки на карте.
     *
     * @param deliveryAreas список зон доставки
     * @param fitInBounds масштабирование карты по границам доставок
     */
    @MainThread
    fun updateDeliveryAreas(fitInBounds: Boolean, deliveryAreas: List<DeliveryArea>)

    /**
     * Показать доставку по выбранным координатам.
     *
     * @param point координаты для установки, null если координаты переданы с помощью координат доставки.
     * @param deliveryAreaInfo доставка по координатам точки
     */
    @MainThread
    fun showDeliveryPoint(point: SbisMapPosition.Point?, deliveryAreaInfo: DeliveryAreaInfo)

    /**
     * Переместить карту в указанные координаты с учетом заданных отступов.
     *
     * @param position координаты точки, куда переместится камера
     * @param deliveryAreaInfo доставка, в которую попала точка
     * @param lastUserTap координаты тапа
     * @param insets отступы, которые учитываются при расчёте выравнивания
     */
    @MainThread
    fun moveCameraToDeliveryPoint(
        position: SbisMapPosition.Point,
        deliveryAreaInfo: DeliveryAreaInfo,
        lastUserTap: SbisMapCoordinate?,
        insets: SbisMapInsets?
    )

    /**
     * Отображает границы зон доставки на карте.
     *
     * @param fitInBounds масштабирование карты по границам доставок
     * @param point координаты тапа
     */
    @MainThread
    fun showRegions(fitInBounds: Boolean, point: SbisMapCoordinate?)

    /**
     * Очищает с карты границы зон доставки.
     */
    @MainThread
    fun hideRegions()

    /**
     * Показывает, что выбранный адрес недоступен для доставки.
     *
     * @param position координаты тапа на карте
     */
    @MainThread
    fun showNonValidDeliveryAddressChosen(position: SbisMapCoordinate?)

    /**
     * Binds the view to the map module, the queue of map plugin actions and the DeliveryPinRender
     * used for pin bitmaps.
     */
    @MainThread
    fun attach(
        scope: CoroutineScope,
        mapModuleInput: SbisMapModuleInput,
        mapPluginsApi: PendingActionsQueue<SabyMapsPluginManager>,
        mapPinRender: DeliveryPinRender
    )

    fun detach()

}
