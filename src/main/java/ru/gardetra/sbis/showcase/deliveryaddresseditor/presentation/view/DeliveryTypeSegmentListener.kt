/*
 * Turns a segmented control selection into a delivery type choice for the fragment's presenter,
 * hiding the keyboard first.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.view

import ru.obnera.models.model.DeliveryType
import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlItemModel

/**
 * Слушатель выбора способа получения заказа.
 *
 * @param fragment [DeliveryAddressEditorFragment], в котором выбирается способ получения заказа.
 * */
internal class DeliveryTypeSegmentListener(
    private val fragment: DeliveryAddressEditorFragment
) : (Int, SbisSegmentedControlItemModel) -> Unit {

    override fun invoke(indexSegment: Int, segment: SbisSegmentedControlItemModel) {
        fragment.hideKeyboard()
        // Index 0 maps to COURIER and any other index to SELF_PICKED, so index 1 and also index 5
        // give self pickup.
        fragment.presenter.deliveryTypeChosen(
            if (indexSegment == 0) DeliveryType.COURIER else DeliveryType.SELF_PICKED,
            true
        )
    }
}
