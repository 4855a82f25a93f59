package ru.gardetra.sbis.additional_nomenclatures.presentation.presenter

import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo

/**
 * Действие при ошибке удаления номенклатуры.
 *
 * @param info информация об ошибке (если имеется).
 * @param presenter презентер дополнительных номенклатур.
 * @param method название метода, передаваемое вместе с ошибкой.
 */
internal class RemoveItemErrorAction(
    private val info: ErrorInfo?,
    private val presenter: AdditionalNomenclaturesPresenter,
    private val method: String
) : () -> Unit {

    override fun invoke() {
        // When info is null the action does nothing, and method is passed on only together with a
        // present error.
        info?.let { presenter.onErrorInfo(it, method) }
    }
}
