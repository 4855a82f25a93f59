package ru.gardetra.sbis.crud4.hierarchy_storage

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Всё, что нужно вью коллекции: хранилище, начальные параметры, настройки и ViewModel списка.
 */
interface CollectionContract<SOURCE_ITEM : IdentifierProtocol<ID>, ID, FILTER, PATH_MODEL, ANCHOR> :
    CollectionStorageProviderFactory<SOURCE_ITEM, ID, FILTER, ANCHOR>,
    CollectionSettingsProvider<ID> {

    /** ViewModel списка, в котором показывается коллекция. */
    fun createViewModel(): ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM, PATH_MODEL, ID>
}
