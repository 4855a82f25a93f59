/*
 * Callback for city chooser state updates that forwards each received state, unchanged, to the
 * view's updateCityView and keeps no state apart from the view.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.presenter

import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorViewContract
import ru.gardetra.showcase.delivery_regions.api.CityChooserState

/**
 * Класс экшена изменения состояния [CityChooserState]
 */
internal class CityChooserStateAction(
    private val view: DeliveryAddressEditorViewContract.View,
) : (CityChooserState) -> Unit{
    override fun invoke(chooserState: CityChooserState) {
        view.updateCityView(chooserState)
    }
}
