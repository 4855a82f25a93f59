/*
 * Connects an address search list to a ListComponentView and turns its events into ItemAction
 * callbacks. The widget lazily gets two view models from the same ViewModelStoreOwner. One is its
 * own AddressChooserSearchCrud4ViewModel, which holds the item mapper and stub factory; the other
 * is a list view model built from those two. Events reach the caller only after bind has run,
 * because both action streams are collected there. reset converts a screen-level filter into an
 * HAddressFilter and restarts the list with it, while "open map" presses from the stub arrive
 * through the inner view model's shared flow.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.address_chooser.generated.HAddressFilter
import ru.gardetra.sbis.address_chooser.generated.HAddressViewModel
import ru.gardetra.sbis.address_chooser.generated.HierarchyAddressChooserCollectionProvider
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter.AddressChooserSearchFilter
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter.AddressChooserSearchFilterMapper
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter.AddressChooserSearchModelMapper
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.ui.AddressChooserSearchListItemMapper
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.ui.AddressChooserSearchStubFactory
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.view.StubFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Компонент для отображения списка адресов в виджете CRUD4.
 */
internal class AddressChooserSearchCrud4Widget(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val inputParams: AddressChooserSearchContract.InputParams,
    private val controller: Lazy<HierarchyAddressChooserCollectionProvider> = lazyCollectionProvider,
    private val onItemAction: (AddressChooserSearchListItemMapper.ItemAction) -> Unit,
) {

    /**
     * Resolved through ViewModelProvider, so if the store already holds an instance, that instance
     * is returned and these Params are not applied again.
     */
    private val viewModel: AddressChooserSearchCrud4ViewModel by lazy {
        AddressChooserSearchCrud4ViewModel.create(
            viewModelStoreOwner,
            AddressChooserSearchCrud4ViewModel.Params(
                inputParams.isStubImagesVisible,
                inputParams.defaultFilter,
                controller,
            ),
        )
    }

    /**
     * Built on the first read of value. Reading viewModel.mapper and viewModel.stubFactory here
     * forces the inner view model to be created first, and the Lazy wrappers themselves are handed
     * over rather than their values.
     */
    val listComponentViewModel: Lazy<ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, HAddressFilter, HAddressViewModel, PathModel<ParcelableTuple2<String, Boolean>, HashMap<String, String>>, ParcelableTuple2<String, Boolean>>> =
        lazy {
            createListComponentViewViewModel(
                viewModelStoreOwner = viewModelStoreOwner,
                mapper = viewModel.mapper,
                stubFactory = viewModel.stubFactory,
                viewPostSize = DEFAULT_LIMIT,
            )
        }

    /**
     * Mutates the passed filter in place and returns the same object: a search of "" becomes null,
     * while "abc" is left unchanged.
     */
    private fun fixFilter(filter: HAddressFilter): HAddressFilter =
        // Пустая строка поиска заменяется на null
        filter.apply {
            if (search.isNullOrEmpty()) search = null
        }

    fun bind(view: ListComponentView, lifecycleOwner: LifecycleOwner) {
        view.bindViewModel(listComponentViewModel.value)

        // Подписка на действия из вью-модели
        lifecycleOwner.lifecycleScope.launch {
            // Launched in lifecycleScope, so collection stops when the owner's lifecycle is
            // destroyed.
            viewModel.onItemAction.collect { action -> onItemAction(action) }
        }

        // Подписка на выбор адреса из списка
        lifecycleOwner.lifecycleScope.launch {
            // A click whose decorated item has no origin is ignored; otherwise the origin is
            // mapped to a local address model and reported as OnAddressClick.
            listComponentViewModel.value.onItemClickFlow.collect { decorated ->
                decorated.origin?.let { origin ->
                    val address = AddressChooserSearchModelMapper.toLocal(origin)
                    onItemAction(AddressChooserSearchListItemMapper.ItemAction.OnAddressClick(address))
                }
            }
        }
    }

    fun reset(filter: AddressChooserSearchFilter) {
        // toController is an extension declared inside AddressChooserSearchFilterMapper, so the
        // with-block is what brings it into scope.
        val serverFilter = with(AddressChooserSearchFilterMapper) { filter.toController() }
        listComponentViewModel.value.reset(fixFilter(serverFilter))
    }

    /**
     * ViewModel для [AddressChooserSearchCrud4Widget].
     */
    class AddressChooserSearchCrud4ViewModel(private val params: Params) :
        ViewModel() {

        /**
         * A MutableSharedFlow built with defaults has no replay and no buffer. emit therefore
         * waits until the current collectors take the value, and an action emitted while nothing
         * collects, for example before bind, is dropped.
         */
        private val _onItemAction = MutableSharedFlow<AddressChooserSearchListItemMapper.ItemAction>()
        val onItemAction: Flow<AddressChooserSearchListItemMapper.ItemAction> = _onItemAction

        private fun emitAction(action: AddressChooserSearchListItemMapper.ItemAction) {
            // emit is a suspending call, so it is launched in viewModelScope to let the plain stub
            // callback trigger it. Pending emissions are cancelled when the view model is cleared.
            viewModelScope.launch { _onItemAction.emit(action) }
        }

        /**
         * Created at most once per view model instance, so it is reused for as long as that
         * instance stays in its store.
         */
        val stubFactory: Lazy<StubFactory> = lazy {
            AddressChooserSearchStubFactory(
                params.isStubImagesVisible,
                { emitAction(AddressChooserSearchListItemMapper.ItemAction.OpenMap) },
            )
        }
        val mapper: Lazy<AddressChooserSearchListItemMapper> =
            lazy { AddressChooserSearchListItemMapper() }

        data class Params(
            val isStubImagesVisible: Boolean,
            val defaultFilter: AddressChooserSearchFilter,
            val controller: Lazy<HierarchyAddressChooserCollectionProvider>,
        )

        companion object {
            fun create(
                viewModelStoreOwner: ViewModelStoreOwner,
                params: Params,
            ): AddressChooserSearchCrud4ViewModel =
                ViewModelProvider(viewModelStoreOwner, Factory(params)).get(AddressChooserSearchCrud4ViewModel::class.java)
        }

        class Factory(private val params: Params) :
            ViewModelProvider.Factory {
            /**
             * Ignores modelClass and always builds AddressChooserSearchCrud4ViewModel. The
             * unchecked cast holds only when that class is the one requested, as it is in create.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return AddressChooserSearchCrud4ViewModel(params) as T
            }
        }
    }

    private companion object {
        /**
         * Passed to the list view model as viewPostSize.
         */
        const val DEFAULT_LIMIT = 20
    }
}
