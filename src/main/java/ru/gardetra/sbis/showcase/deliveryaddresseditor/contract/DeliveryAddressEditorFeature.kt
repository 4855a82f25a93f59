/*
 * Makes the delivery address editor screen available to other modules: it implements the provider
 * by passing the caller's params straight to the fragment factory and keeps no state of its own.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.contract

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.deliveryaddresseditor.ui.DeliveryAddressEditorFragmentProvider
import ru.obnera.declaration.feature.deliveryaddresseditor.ui.DeliveryAddressEditorParams
import ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.view.DeliveryAddressEditorFragment

class DeliveryAddressEditorFeature : DeliveryAddressEditorFragmentProvider {

    override fun getDeliveryAddressEditorFragmentWithParams(params: DeliveryAddressEditorParams): Fragment {
        return DeliveryAddressEditorFragment.newInstance(params)
    }
}
