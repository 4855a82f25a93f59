package ru.obnera.company_details_host.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.common_catalog_items.SabyClientsCart

/**
 * Общие данные экрана деталей компании: корзины компании по типам заказа. Пишет их презентер,
 * кнопки экрана следят за ними.
 */
class BaseCompanyDetailsViewModel : ViewModel() {

    /** Корзины компании по типам заказа. */
    val cart: LiveData<HashMap<OrderFlowType, SabyClientsCart>> = MutableLiveData()
}
