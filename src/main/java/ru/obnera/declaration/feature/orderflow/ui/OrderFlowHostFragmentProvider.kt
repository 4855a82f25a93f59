package ru.obnera.declaration.feature.orderflow.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.obnera.models.model.OrderFlowParams

/**
 * Декларация фичи оформления заказа.
 */
interface OrderFlowHostFragmentProvider : Feature {

    /**
     * Хост-фрагмент оформления заказа по [params].
     */
    fun getOrderFlowHostFragment(params: OrderFlowParams): Fragment
}
