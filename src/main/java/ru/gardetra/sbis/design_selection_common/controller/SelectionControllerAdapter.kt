package ru.gardetra.sbis.design_selection_common.controller

import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItemMapper
import ru.gardetra.sbis.recipients.generated.RecipientAnchor
import ru.gardetra.sbis.recipients.generated.RecipientController
import ru.gardetra.sbis.recipients.generated.RecipientControllerProvider
import ru.gardetra.sbis.recipients.generated.RecipientFilter
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Адаптер контроллера получателей к выбору элементов [ITEM]: выбор по идентификаторам элементов,
 * выбранные элементы через [mapper] и коллекции списка. Контроллер берётся у [controllerProvider]
 * при первом обращении, и тогда же в него переносятся заранее выбранные [sourcesImportHelper].
 */
class SelectionControllerAdapter<ITEM : SelectionItem>(
    controllerProvider: Lazy<RecipientControllerProvider>,
    private val mapper: SelectionItemMapper<RecipientViewModel, RecipientId, ITEM, SelectionItemId>,
    sourcesImportHelper: SelectionSourcesImportHelper? = null
) {

    private val controller: RecipientController by lazy {
        controllerProvider.value.getRecipientController().also { sourcesImportHelper?.importTo(it) }
    }

    private var onFilterChangedCallback: (() -> Unit)? = null

    fun getSelectedItems(): List<ITEM> = controller.getSelectedRecipients().map(mapper::map)

    fun getAllSelectedItems(): List<ITEM> = controller.getSelectedRecipients(isConfirming = true).map(mapper::map)

    fun hasSelectedItems(): Boolean = controller.hasSelectedRecipients()

    fun replaceSelected(id: SelectionItemId, withNotify: Boolean) {
        controller.replaceSelected(mapper.getSourceId(id))
        if (withNotify) onFilterChangedCallback?.invoke()
    }

    fun select(id: SelectionItemId, withNotify: Boolean) {
        controller.select(mapper.getSourceId(id))
        if (withNotify) onFilterChangedCallback?.invoke()
    }

    fun unselect(id: SelectionItemId) {
        controller.unselect(mapper.getSourceId(id))
    }

    fun setOnFilterChangedCallback(callback: (() -> Unit)?) {
        onFilterChangedCallback = callback
    }

    /**
     * Оставить выбранным только [id] и вернуть его элемент.
     *
     * @throws NoSuchElementException если контроллер не выбрал [id]
     */
    fun singleComplete(id: SelectionItemId): ITEM {
        replaceSelected(id, withNotify = false)
        return getAllSelectedItems().first()
    }

    /** Коллекция получателей по [filter] и [pagination]. */
    fun createCollection(filter: RecipientFilter, pagination: Pagination<RecipientAnchor>): Collection<RecipientViewModel> =
        controller.get(filter, pagination)
}
