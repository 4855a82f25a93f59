/*
 * Gives back one fixed OrderFlowHostViewModel through a no-argument function.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.view

import ru.obnera.models.viewmodel.OrderFlowHostViewModel

internal class HostViewModelSupplier(
    private val hostViewModel: OrderFlowHostViewModel,
) : () -> OrderFlowHostViewModel {

    /**
     * Every call returns the instance captured at construction.
     */
    override fun invoke(): OrderFlowHostViewModel = hostViewModel
}
