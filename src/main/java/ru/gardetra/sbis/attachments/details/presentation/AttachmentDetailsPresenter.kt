package ru.gardetra.sbis.attachments.details.presentation

import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

/**
 * Презентер экрана деталей вложения.
 */
internal interface AttachmentDetailsPresenter : SelectionWindowContract.Presenter<AttachmentDetailsView> {

    /** Нажата кнопка действия [actionId]: тип встроенного действия или идентификатор прикладного. */
    fun onActionClick(actionId: Any)

    /** Нажата ссылка на список подписей. */
    fun onMoreSignaturesClick()
}
