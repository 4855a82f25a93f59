/*
 * Creates a DeliveryHostViewModel by taking the company and the selected address from the parent
 * OrderFlowHostViewModel and the other inputs from the editor fragment's params.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.view

import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.showcase.delivery_regions.DeliveryRegionsContract
import ru.gardetra.showcase.delivery_regions.api.DeliveryHostViewModel

/**
 * Фабрика для создания [DeliveryHostViewModel].
 *
 * @param hostViewModel родительская [OrderFlowHostViewModel]
 * @param fragment [DeliveryAddressEditorFragment] для определения зависимостей для [DeliveryHostViewModel].
 */
internal class DeliveryHostViewModelFactory(
    private val hostViewModel: OrderFlowHostViewModel,
    private val fragment: DeliveryAddressEditorFragment
) : () -> DeliveryHostViewModel {

    /**
     * addressSelected comes from the host while addressToEdit comes from fragment params, so the
     * two can differ. A null pickUpPoints becomes an empty list, and params are read when invoke
     * runs.
     */
    override fun invoke(): DeliveryHostViewModel = DeliveryRegionsContract.createDeliveryHostViewModel(
        company = hostViewModel.company,
        addressSelected = hostViewModel.deliveryAddress,
        addressToEdit = fragment.params.address,
        deliveryAddressEditorCaller = fragment.params.deliveryAddressEditorCaller,
        salePointList = fragment.params.pickUpPoints.orEmpty(),
        sholdShowCityChooser = fragment.params.shouldShowCityChooser
    )
}
