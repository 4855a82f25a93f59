package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.view

import ru.gardetra.showcase.delivery_regions.api.SabyMapSelDeliveryViewPinPlugin

/**
 * Слушатель действий с маркером на карте.
 *
 * @param fragment [DeliveryAddressEditorFragment], обрабатывающий действия с маркером.
 * */
internal class PinActionHandler(
    private val fragment: DeliveryAddressEditorFragment
) : suspend (SabyMapSelDeliveryViewPinPlugin.PinAction) -> Unit {

    /**
     * Forwards every pin action unchanged to the fragment, adapting it to the plugin's suspending
     * callback type.
     */
    override suspend fun invoke(action: SabyMapSelDeliveryViewPinPlugin.PinAction) {
        fragment.handlePinAction(action)
    }
}
