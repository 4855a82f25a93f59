package ru.gardetra.sbis.additional_nomenclatures.presentation.presenter

import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel

/**
 * Действие смены количества номенклатуры.
 *
 * @param model модель выбранной позиции номенклатуры.
 * @param presenter презентер дополнительных номенклатур.
 */
internal class ChangeItemCountAction(
    private val model: MenuListClickModel,
    private val presenter: AdditionalNomenclaturesPresenter
) : () -> Unit {

    override fun invoke() {
        // Only a strict decrease removes the item; equal quantities go to addItem, so an unchanged
        // count is handled as an add.
        if (model.quantity > model.newQuantity) {
            // Количество уменьшилось.
            presenter.removeItem(model)
        } else {
            // Количество не уменьшилось.
            presenter.addItem(model)
        }
    }
}
