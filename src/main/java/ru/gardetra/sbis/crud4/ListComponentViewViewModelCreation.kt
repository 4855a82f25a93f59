/*
 * Gets a pair of view models from a ViewModelStoreOwner, or creates them the first time. The first
 * is a CollectionViewModelImpl that holds the collection, its stubs and its paging size. The
 * second is a ListComponentViewViewModelImpl built around that collection model. Both are stored
 * under a constant key plus viewModelKey, so the same owner and key return the same pair, and
 * different keys give separate pairs. The mapper is wrapped so items come out with their section,
 * and it is set only if the collection model has none yet.
 */
package ru.gardetra.sbis.crud4

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.crud4.view.viewmodel.CollectionViewModelFactory
import ru.gardetra.sbis.crud4.view.viewmodel.CollectionViewModelImpl
import ru.gardetra.sbis.crud4.view.viewmodel.ListComponentViewViewModelImpl
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated

/** Ключи ViewModel списка в хранилище владельца (к ним добавляется viewModelKey). */
private const val COLLECTION_VIEW_MODEL_KEY = "ListComponentCollectionViewModel"
/**
 * Because viewModelKey is appended to these names, each distinct key gives an owner its own
 * independent collection and list models.
 */
private const val LIST_VIEW_MODEL_KEY = "ListComponentViewViewModel"

/**
 * Создать (или взять уже созданную под ключом [viewModelKey]) ViewModel компонента списка: элементы коллекции
 * преобразует [mapper] с раскладкой по секциям, заглушки даёт [stubFactory], [viewPostSize] - размер порции элементов.
 */
@Suppress("UNCHECKED_CAST")
@MainThread
fun <FILTER, SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, PATH_MODEL, IDENTIFIER> ViewModelStoreOwner.createListComponentViewViewModel(
    mapper: Lazy<ItemInSectionMapper<Decorated<SOURCE_ITEM, IDENTIFIER>, Item<*, out RecyclerView.ViewHolder>, IDENTIFIER>>,
    stubFactory: Lazy<StubFactory>,
    viewPostSize: Int = 30,
    viewModelKey: String = ""
): ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER> {
    // The factory runs only when no model is stored under this key. The unchecked cast restores
    // the caller's type arguments, which the factory cannot supply.
    val collectionViewModel = ViewModelProvider(this, CollectionViewModelFactory(stubFactory, viewPostSize))[
        COLLECTION_VIEW_MODEL_KEY + viewModelKey, CollectionViewModelImpl::class.java
    ] as CollectionViewModelImpl<FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER>
    // A stored model keeps the mapper it already has; in that case mapper.value is never read, so
    // the caller's lazy mapper is not created.
    collectionViewModel.setMapperIfAbsent(lazy { SectionMapperWrapper(mapper.value) })
    // Ignores modelClass and always builds the list model around the collection model fetched
    // above.
    val listFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ListComponentViewViewModelImpl(collectionViewModel) as T
    }
    return ViewModelProvider(this, listFactory)[LIST_VIEW_MODEL_KEY + viewModelKey, ListComponentViewViewModelImpl::class.java]
        as ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER>
}

/** То же, что [createListComponentViewViewModel] у владельца [viewModelStoreOwner]. */
@JvmName("createListComponentViewViewModelOf")
@MainThread
fun <FILTER, SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, PATH_MODEL, IDENTIFIER> createListComponentViewViewModel(
    viewModelStoreOwner: ViewModelStoreOwner,
    mapper: Lazy<ItemInSectionMapper<Decorated<SOURCE_ITEM, IDENTIFIER>, Item<*, out RecyclerView.ViewHolder>, IDENTIFIER>>,
    stubFactory: Lazy<StubFactory>,
    viewPostSize: Int = 30,
    viewModelKey: String = ""
): ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER> =
    viewModelStoreOwner.createListComponentViewViewModel(mapper, stubFactory, viewPostSize, viewModelKey)
