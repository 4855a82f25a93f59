/*
 * Address list screen with a search field. It wires a crud4 list widget, an MVI store and a search
 * view together. Item taps from the widget and text and done events from the search view become
 * store intents. Store states drive both the search view and the widget resets. Store labels
 * become results sent to the panel owner. The store and the widget are created lazily on first
 * use, and all bindings live for the view lifecycle.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.address_chooser.databinding.AddressChooserSearchListBinding
import ru.gardetra.sbis.address_chooser.generated.HAddressFilter
import ru.gardetra.sbis.address_chooser.generated.HAddressViewModel
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.AddressChooserSearchCrud4Widget
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filterStateOnReset
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.ui.AddressChooserSearchListItemMapper
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract.parseArgs
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract.sendExternalResult
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.AddressChooserSearchStore
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.AddressChooserSearchStoreFactory
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchIntent
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchLabel
import ru.gardetra.sbis.address_chooser.impl.search_panel.view.AddressChooserSearchEvent
import ru.gardetra.sbis.address_chooser.impl.search_panel.view.AddressChooserSearchModel
import ru.gardetra.sbis.address_chooser.impl.search_panel.view.AddressChooserSearchView
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Справочник адресов со строкой поиска: выбор адреса, уточнение строкой и переход к карте.
 */
internal class AddressChooserListFragment :
    ListComponentFragment<HAddressViewModel, HAddressFilter, PathModel<ParcelableTuple2<String, Boolean>, HashMap<String, String>>, ParcelableTuple2<String, Boolean>>() {

    /**
     * Arguments are parsed once and shared, so the store and the widget work from the same input
     * parameters.
     */
    private val inputParams by lazy { parseArgs() }

    /**
     * provideStore supplies the stateKeeper that the factory uses to restore and save store state.
     * The factory gets the application context, so work started by the store does not hold the
     * fragment's activity.
     */
    private val store: AddressChooserSearchStore by lazy {
        provideStore { stateKeeper ->
            AddressChooserSearchStoreFactory(DefaultStoreFactory(), requireContext().applicationContext)
                .create(stateKeeper, inputParams)
        }
    }

    /**
     * The widget turns list item actions into store intents. For example, an address tap carries
     * its AddressModel into OnAddressClick, and the map row becomes the OpenMap intent.
     */
    private val widget by lazy {
        AddressChooserSearchCrud4Widget(
            viewModelStoreOwner = this,
            inputParams = inputParams,
            onItemAction = { action ->
                when (action) {
                    AddressChooserSearchListItemMapper.ItemAction.OpenMap ->
                        store.accept(AddressChooserSearchIntent.OpenMap)

                    is AddressChooserSearchListItemMapper.ItemAction.OnAddressClick ->
                        store.accept(AddressChooserSearchIntent.OnAddressClick(action.addressModel))
                }
            },
        )
    }

    /**
     * Reading the view model forces the widget's lazy creation, so the widget exists as soon as
     * the base class first asks for the view model.
     */
    override fun getViewModel(): ListComponentViewViewModel<out ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, HAddressFilter, HAddressViewModel, PathModel<ParcelableTuple2<String, Boolean>, HashMap<String, String>>, ParcelableTuple2<String, Boolean>> =
        widget.listComponentViewModel.value

    /**
     * The root is inflated unattached because the fragment manager adds the returned view to the
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AddressChooserSearchListBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind reuses the view tree inflated in onCreateView instead of inflating a second one.
        val binding = AddressChooserSearchListBinding.bind(view)
        val searchView = AddressChooserSearchView(binding)
        // The widget gets the RecyclerView and the view lifecycle owner, so it stops with the view
        // rather than with the fragment.
        widget.bind(binding.addressChooserSearchList, viewLifecycleOwner)
        // This collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed. Each value passed on by filterStateOnReset resets the widget.
        viewLifecycleOwner.lifecycleScope.launch {
            store.states.filterStateOnReset().collect(widget::reset)
        }
        // The binder starts when the view lifecycle is created and stops when it is destroyed,
        // which matches the CREATE_DESTROY mode passed to attachTo. A recreated view gets a fresh
        // binder over the same store.
        bind {
            searchView.events.map(::toIntent) bindTo store
            // The search view gets the current search string and the picked address name. The name
            // is null when no address has been picked.
            store.states.map { AddressChooserSearchModel(it.filter.searchString, it.pickedAddress?.name) } bindTo searchView
            // Each label becomes one external result. For example, DoneClick carries its address
            // model into PickedAddress, and OpenMap carries a possibly null address into the
            // OpenMap result.
            store.labels bindTo { label ->
                when (label) {
                    is AddressChooserSearchLabel.OpenMap ->
                        sendExternalResult(AddressChooserSearchContract.Result.OpenMap(label.addressModel))

                    is AddressChooserSearchLabel.DoneClick ->
                        sendExternalResult(AddressChooserSearchContract.Result.PickedAddress(label.addressModel))
                }
            }
        }.attachTo(viewLifecycleOwner.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    /**
     * The when covers every case of the sealed event type, so adding a new event does not compile
     * until it has a branch here.
     */
    private fun toIntent(event: AddressChooserSearchEvent): AddressChooserSearchIntent = when (event) {
        is AddressChooserSearchEvent.SearchStringChanged -> AddressChooserSearchIntent.SearchStringChanged(event.searchText)
        AddressChooserSearchEvent.DoneClick -> AddressChooserSearchIntent.DoneClick
    }
}
