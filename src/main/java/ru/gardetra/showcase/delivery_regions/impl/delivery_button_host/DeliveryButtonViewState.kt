/*
 * Delivery button visibility: Hidden is the initial and not-visible state, while Visible carries
 * the interactor's button state to render.
 */
package ru.gardetra.showcase.delivery_regions.impl.delivery_button_host

import ru.gardetra.showcase.delivery_regions.api.DeliveryAddressButtonInteractor

internal sealed interface DeliveryButtonViewState {
    data object Hidden : DeliveryButtonViewState
    data class Visible(val buttonState: DeliveryAddressButtonInteractor.ButtonState) : DeliveryButtonViewState
}
