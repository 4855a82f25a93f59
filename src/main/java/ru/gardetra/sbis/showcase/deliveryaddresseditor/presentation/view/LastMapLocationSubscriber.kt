package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.view

import ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.viewmodel.DeliveryAddressEditorViewModel
import ru.gardetra.showcase.appcommon.helper.observeNotNull

/**
 * Слушатель последней локации на карте.
 *
 * @param model [DeliveryAddressEditorViewModel], на основе которого происходит подписка.
 * @param fragment [DeliveryAddressEditorFragment], на котором отображается последняя локация.
 * */
internal class LastMapLocationSubscriber(
    private val model: DeliveryAddressEditorViewModel,
    private val fragment: DeliveryAddressEditorFragment
) : suspend (Boolean) -> Unit {

    /**
     * The emitted value is never read. Every call registers a new DeliveryPointShower on
     * lastMapLocation, scoped to the fragment's view lifecycle owner.
     */
    override suspend fun invoke(value: Boolean) {
        model.lastMapLocation.observeNotNull(
            fragment.viewLifecycleOwner,
            DeliveryPointShower(fragment)
        )
    }
}
