/*
 * Gets or creates the ViewModels of a CRUD3 list in a ViewModelStoreOwner, each keyed by a fixed
 * prefix plus the caller's key. The list variant first obtains the component ViewModel that owns
 * the collection. It then obtains the list ViewModel, whose factory receives that component. Both
 * use the same key suffix, so each list ViewModel pairs with its own component. The private
 * provide helper lets any lambda act as a ViewModel factory.
 */
package ru.gardetra.sbis.crud3

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.crud3.domain.PageDirection
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.viewmodel.ComponentViewModelImpl
import ru.gardetra.sbis.crud3.view.viewmodel.ListComponentViewViewModelFactory
import ru.gardetra.sbis.crud3.view.viewmodel.ListComponentViewViewModelImpl
import ru.gardetra.sbis.list.view.item.Item

/** Ключи ViewModel компонента в хранилище владельца (к ним добавляется ключ вызывающего). */
private const val COMPONENT_VIEW_MODEL_KEY = "Crud3ComponentViewModel"
private const val LIST_VIEW_MODEL_KEY = "Crud3ListComponentViewViewModel"

/**
 * Создать (или взять уже созданную под ключом [viewModelKey]) ViewModel списка у [viewModelStoreOwner]: коллекцию
 * создаёт [collectionWrapper], элементы с секциями - [mapper], заглушки - [stubFactory]; страницы догружаются в
 * сторону [itemsSeparationPageDirection].
 */
@Suppress("UNCHECKED_CAST")
@MainThread
fun <OUTPUT_ITEM : ItemWithSection<Item<*, *>>, FILTER, SOURCE_ITEM> createListComponentViewViewModel(
    viewModelStoreOwner: ViewModelStoreOwner,
    collectionWrapper: Lazy<Wrapper<*, *, FILTER, *, *, SOURCE_ITEM>>,
    mapper: Lazy<ItemInSectionMapper<SOURCE_ITEM, Item<*, *>>>,
    stubFactory: Lazy<StubFactory>,
    viewModelKey: String = "",
    itemsSeparationPageDirection: PageDirection = PageDirection.FORWARD,
    pageSize: Long = ComponentViewModelImpl.DEFAULT_PAGE_SIZE,
    preloadThreshold: Int = (pageSize / 2).toInt()
): ListComponentViewViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM> {
    // The star-projected wrapper is cast unchecked to concrete Any? type arguments. The section
    // mapper is wrapped lazily, so each mapped item carries its section options. With the default
    // page size of 30, preloadThreshold defaults to 15.
    val component = viewModelStoreOwner.provide(COMPONENT_VIEW_MODEL_KEY + viewModelKey) {
        ComponentViewModelImpl(
            collectionWrapper as Lazy<Wrapper<Any?, Any?, FILTER, Any?, Any?, SOURCE_ITEM>>,
            lazy { SectionMapperWrapper(mapper.value) },
            stubFactory,
            pageDirection = itemsSeparationPageDirection,
            pageSize = pageSize,
            preloadThreshold = preloadThreshold
        )
    }
    // The factory lambda runs only when nothing is stored under this key; in that case it hands
    // over the component obtained above.
    return ViewModelProvider(viewModelStoreOwner, ListComponentViewViewModelFactory<FILTER, SOURCE_ITEM> { component })[
        LIST_VIEW_MODEL_KEY + viewModelKey, ListComponentViewViewModelImpl::class.java
    ] as ListComponentViewViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM>
}

/**
 * Создать (или взять уже созданную под именем [modelName]) ViewModel компонента у [owner]: коллекцию по фильтру
 * [initializer] создаёт [serviceWrapper], элементы - [mapper].
 */
@Suppress("UNCHECKED_CAST")
@MainThread
fun <OUTPUT_ITEM, FILTER, SOURCE_ITEM> createComponentViewModel(
    owner: ViewModelStoreOwner,
    serviceWrapper: Lazy<Wrapper<*, *, FILTER, *, *, SOURCE_ITEM>>,
    mapper: Lazy<ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>>,
    initializer: Lazy<FILTER>,
    modelName: String
): ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM> =
    owner.provide(COMPONENT_VIEW_MODEL_KEY + modelName) {
        // The stub factory is null, so every stub event here produces null stub content.
        ComponentViewModelImpl(
            serviceWrapper as Lazy<Wrapper<Any?, Any?, FILTER, Any?, Any?, SOURCE_ITEM>>,
            mapper,
            null,
            initializer
        )
    }

@Suppress("UNCHECKED_CAST")
private fun <T : ViewModel> ViewModelStoreOwner.provide(key: String, create: () -> T): T =
    ViewModelProvider(this, object : ViewModelProvider.Factory {
        // Ignores modelClass and returns whatever create builds. The lookup uses
        // ViewModel::class.java, so any instance already stored under the key is returned as it
        // is, and create runs only when the key is free.
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = create() as VM
    })[key, ViewModel::class.java] as T
