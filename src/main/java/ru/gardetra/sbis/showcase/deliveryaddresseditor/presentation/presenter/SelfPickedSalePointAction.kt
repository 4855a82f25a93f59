/*
 * Reacts to a self-pickup signal by finding the model's current company among the sale point
 * companies by salePointId. It shows any match in the view and then reports self pickup to the
 * presenter as chosen.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.presenter

import ru.obnera.models.model.DeliveryType
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorViewContract
import ru.gardetra.showcase.delivery_regions.api.DeliveryHostViewModel

/**
 * Класс экшена выбора точки самовывоза
 */
internal class SelfPickedSalePointAction(
    private val model: DeliveryHostViewModel,
    private val presenter: DeliveryAddressEditorPresenter,
    private val view: DeliveryAddressEditorViewContract.View
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        val point = model.company

        model.salePointList.find { it.salePointId == point.salePointId }?.let { currentPoint ->
            view.updateSalePointData(currentPoint)
        }

        // Runs even when no matching point was found.
        presenter.deliveryTypeChosen(DeliveryType.SELF_PICKED, true)
    }
}
