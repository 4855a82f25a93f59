/*
 * Builds DeliveryButtonViewModel for a ViewModelProvider, giving it the stored company and a new
 * interactor from DeliveryRegionsContract on each create call.
 */
package ru.gardetra.showcase.delivery_regions.impl.delivery_button_host

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import ru.obnera.models.model.Company
import ru.gardetra.showcase.delivery_regions.DeliveryRegionsContract

/**
 * [DeliveryButtonViewModelFactory] - фабрика для создания [DeliveryButtonViewModel] вьюшки отображения кнопки "Доставка".
 */
internal class DeliveryButtonViewModelFactory(private val company: Company) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Passes when the requested class is DeliveryButtonViewModel or a supertype of it, which
        // keeps the unchecked cast to T valid; any other class throws.
        if (modelClass.isAssignableFrom(DeliveryButtonViewModel::class.java)) {
            return DeliveryButtonViewModel(company, DeliveryRegionsContract.createDeliveryAddressButtonInteractor()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
