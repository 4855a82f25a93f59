/*
 * Router command that opens the city chooser, reading the parent company id, city id, city name
 * and uuidSpp from the model's current company when invoked, not when constructed.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.presenter

import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorRouter
import ru.gardetra.showcase.delivery_regions.api.DeliveryHostViewModel

internal class CityChooserOpenAction(
    private val model: DeliveryHostViewModel
) : (DeliveryAddressEditorRouter) -> Unit {

    override fun invoke(router: DeliveryAddressEditorRouter) {
        router.toCityChooser(
            model.company.legalInfo.parentCompanyId,
            model.company.address.cityId,
            model.company.address.cityName,
            model.company.uuidSpp
        )
    }
}
