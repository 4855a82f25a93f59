/*
 * Chooses which DeliveryHostViewModel adapter the order flow gets.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.viewmodel

import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.showcase.delivery_regions.api.DeliveryHostViewModel

/**
 * Both hosts come as lambdas, so each is fetched only when used: the new path invokes both, while
 * the old path invokes only hostViewModel and never calls deliveryHostViewModel.
 */
fun createOrderFlowHostViewModelWrapper(hostViewModel: () -> OrderFlowHostViewModel,
                                        deliveryHostViewModel: () -> DeliveryHostViewModel,
                                        isNewDelivery: Boolean): DeliveryHostViewModel {
    return if (isNewDelivery){
        OrderFlowHostViewModelWrapperNew(deliveryHostViewModel.invoke(), hostViewModel.invoke())
    }
    else {
        OrderFlowHostViewModelWrapperOld(hostViewModel.invoke())
    }
}
