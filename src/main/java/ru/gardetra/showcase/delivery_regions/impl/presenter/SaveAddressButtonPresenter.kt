/*
 * Chooses between the Next and OK modes of the save-address button. Both attach and init call
 * invalidate, which renders only once the presenter has been initialised and a view is attached,
 * so the button appears whichever of those calls comes first.
 */
package ru.gardetra.showcase.delivery_regions.impl.presenter

import ru.obnera.models.model.DeliveryAddress
import ru.gardetra.showcase.delivery_regions.api.SaveAddressButtonContract

internal class SaveAddressButtonPresenter(
    private val featureActivated: (clientId: Int?) -> Boolean
) : SaveAddressButtonContract.Presenter {

    private var view: SaveAddressButtonContract.View? = null
    private var isOrderFlowStarted: Boolean = false
    private var initialAddress: DeliveryAddress? = null
    /**
     * Set by initSaveAddressButton; until then, attaching a view shows nothing.
     */
    private var initialized: Boolean = false

    override fun attachSaveAddressButtonView(view: SaveAddressButtonContract.View, clientId: Int?) {
        this.view = view
        invalidate(clientId)
    }

    override fun detachSaveAddressButtonView() {
        view = null
    }

    override fun initSaveAddressButton(isOrderFlowStarted: Boolean, initialAddress: DeliveryAddress?, clientId: Int) {
        this.isOrderFlowStarted = isOrderFlowStarted
        this.initialAddress = initialAddress
        initialized = true
        invalidate(clientId)
    }

    private fun invalidate(clientId: Int?) {
        if (!initialized || view == null) return

        // Only an activated feature with no started order flow gives OK; every other combination
        // gives Next.
        val saveAddressButtonState = if (!featureActivated(clientId)) {
            SaveAddressButtonContract.State.Next
        } else {
            if (isOrderFlowStarted) {
                SaveAddressButtonContract.State.Next
            } else {
                SaveAddressButtonContract.State.OK
            }
        }
        view?.showSaveAddressButton(saveAddressButtonState)
    }
}
