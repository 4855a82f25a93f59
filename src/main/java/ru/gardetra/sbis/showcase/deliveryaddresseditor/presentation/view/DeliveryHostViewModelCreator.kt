package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.view

import ru.gardetra.showcase.delivery_regions.DeliveryRegionsContract
import ru.gardetra.showcase.delivery_regions.api.DeliveryHostViewModel

/**
 * Создатель [DeliveryHostViewModel], который используется при создании [Lazy] свойства.
 *
 * @param fragment [Fragment], на основе которого происходит создание нужных зависимостей для свойства.
 * */
internal class DeliveryHostViewModelCreator(
    private val fragment: DeliveryAddressEditorFragment
) : () -> DeliveryHostViewModel {

    /**
     * There is no parent view model here, so the company and both addresses come from fragment
     * params. The same address is passed as the host and the editor address.
     */
    override fun invoke(): DeliveryHostViewModel {
        return DeliveryRegionsContract.createDeliveryHostViewModel(
            company = fragment.params.company,
            addressSelected = fragment.params.address,
            addressToEdit = fragment.params.address,
            deliveryAddressEditorCaller = fragment.params.deliveryAddressEditorCaller,
            salePointList = fragment.params.pickUpPoints.orEmpty(),
            sholdShowCityChooser = fragment.params.shouldShowCityChooser
        )
    }
}
