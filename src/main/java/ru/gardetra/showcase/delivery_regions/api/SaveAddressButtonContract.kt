/*
 * Declares a presenter–view contract for a save-address button: the presenter exposes init, attach
 * and detach calls and drives an attached view through showSaveAddressButton with one of two
 * states, Next or OK.
 */
package ru.gardetra.showcase.delivery_regions.api

import ru.obnera.models.model.DeliveryAddress

public interface SaveAddressButtonContract {

    public interface View {
        public fun showSaveAddressButton(buttonState: State)
    }

    public interface Presenter {
        public fun initSaveAddressButton(isOrderFlowStarted: Boolean, initialAddress: DeliveryAddress?, clientId: Int)
        public fun attachSaveAddressButtonView(view: View, clientId: Int?)
        public fun detachSaveAddressButtonView()
    }

    public sealed interface State {

        public data object Next : State
        public data object OK : State
    }
}
