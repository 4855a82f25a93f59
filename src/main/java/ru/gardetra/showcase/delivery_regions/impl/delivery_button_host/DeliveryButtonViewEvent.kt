/*
 * One-shot event the delivery button view model emits to open the delivery dialog with a button
 * state.
 */
package ru.gardetra.showcase.delivery_regions.impl.delivery_button_host

import ru.gardetra.showcase.delivery_regions.api.DeliveryAddressButtonInteractor

internal sealed interface DeliveryButtonViewEvent {
    data class ShowDeliveryDialog(val buttonState: DeliveryAddressButtonInteractor.ButtonState) : DeliveryButtonViewEvent
}
