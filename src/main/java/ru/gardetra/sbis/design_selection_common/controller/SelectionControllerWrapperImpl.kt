/*
 * Exposes the selection controller and selection delegate contracts for recipient items by
 * forwarding every selection call to one SelectionControllerAdapter instance. Callers either pass
 * a ready adapter or let the secondary constructor build one from a lazy controller provider. Each
 * collection wrapper this class hands out gets that same adapter along with the stored config,
 * mapper, folder item and filter helper. Selections made here and through any of those collection
 * wrappers therefore reach one shared adapter.
 */
package ru.gardetra.sbis.design_selection_common.controller

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper
import ru.gardetra.sbis.design_selection.contract.controller.SelectionDelegate
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItemMapper
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper
import ru.gardetra.sbis.recipients.generated.RecipientAnchor
import ru.gardetra.sbis.recipients.generated.RecipientControllerProvider
import ru.gardetra.sbis.recipients.generated.RecipientFilter
import ru.gardetra.sbis.recipients.generated.RecipientId
import ru.gardetra.sbis.recipients.generated.RecipientViewModel
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Реализация обертки вокруг адаптера [SelectionControllerAdapter] в слое common.
 * [getSelectionCollectionWrapper] поддержка постраничной загрузки данных.
 */
class SelectionControllerWrapperImpl<ITEM : SelectionItem>(
    private val adapter: SelectionControllerAdapter<ITEM>,
    private val config: SelectionConfig,
    mapper: SelectionItemMapper<RecipientViewModel, RecipientId, ITEM, SelectionItemId>,
    private val folderItem: SelectionFolderItem? = null,
    private val selectionFilterHelper: SelectionFilterHelper
) : SelectionControllerWrapper<Collection<RecipientViewModel>, CollectionObserver<RecipientViewModel>, RecipientFilter, Pagination<RecipientAnchor>, ItemWithIndex<RecipientViewModel>, RecipientViewModel, ITEM>,
    SelectionDelegate<ITEM> {

    /**
     * Builds the adapter from the lazy provider, the mapper and the optional import helper. The
     * mapper also goes on to the primary constructor so that later collection wrappers receive it.
     * The import helper is handed only to the adapter and is not kept in this class.
     */
    constructor(
        controllerProvider: Lazy<RecipientControllerProvider>,
        config: SelectionConfig,
        mapper: SelectionItemMapper<RecipientViewModel, RecipientId, ITEM, SelectionItemId>,
        folderItem: SelectionFolderItem? = null,
        sourcesImportHelper: SelectionSourcesImportHelper? = null,
        selectionFilterHelper: SelectionFilterHelper
    ) : this(
        SelectionControllerAdapter(controllerProvider, mapper, sourcesImportHelper),
        config,
        mapper,
        folderItem,
        selectionFilterHelper
    )

    /**
     * Маппер списка
     */
    private val mapper = mapper

    /**
     * Every query and mutation below forwards its arguments unchanged to the adapter and returns
     * its result. This class adds no checks, caching or state of its own.
     */
    override fun getSelectedItems(): List<ITEM> {
        return adapter.getSelectedItems()
    }

    override fun getAllSelectedItems(): List<ITEM> {
        return adapter.getAllSelectedItems()
    }

    override fun hasSelectedItems(): Boolean {
        return adapter.hasSelectedItems()
    }

    /**
     * The withNotify flag passes straight through, so the adapter alone decides whether listeners
     * are told.
     */
    override fun replaceSelected(id: SelectionItemId, withNotify: Boolean) {
        return adapter.replaceSelected(id, withNotify)
    }

    override fun select(id: SelectionItemId, withNotify: Boolean) {
        return adapter.select(id, withNotify)
    }

    /**
     * A null callback is passed on unchanged.
     */
    override fun setOnFilterChangedCallback(callback: (() -> Unit)?) {
        return adapter.setOnFilterChangedCallback(callback)
    }

    override fun singleComplete(id: SelectionItemId): ITEM {
        return adapter.singleComplete(id)
    }

    override fun unselect(id: SelectionItemId) {
        return adapter.unselect(id)
    }

    /**
     * Creates a new wrapper on each call instead of caching one. The folder item may be null.
     */
    override fun getSelectionCollectionWrapper(): SelectionCollectionWrapperImpl<ITEM> {
        return SelectionCollectionWrapperImpl(
            adapter,
            config,
            mapper,
            folderItem,
            selectionFilterHelper = selectionFilterHelper
        )
    }
}
