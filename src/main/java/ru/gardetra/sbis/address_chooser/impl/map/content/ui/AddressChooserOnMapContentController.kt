/*
 * Connects the address-on-map fragment's view to an MVI store, an address chooser component and
 * the map's point-selection plugin. Each time the fragment gets a new view lifecycle, the init
 * block builds the view wrapper, subscribes to map clicks and binds the address chooser view. It
 * then binds view events to store intents, store states to the view, and store labels to the
 * result emitter. Each map click goes to the store as a point-selection intent and to the address
 * chooser as a coordinate lookup. The lazy fields are first read from that ON_CREATE handler, so
 * they are created only once a view exists.
 */
package ru.gardetra.sbis.address_chooser.impl.map.content.ui

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentApi
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserView
import ru.gardetra.sbis.address_chooser.impl.map.content.store.ACOMCStoreFactory
import ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives.ACOMCIntent
import ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives.ACOMCLabel
import ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives.ACOMCState
import ru.gardetra.sbis.address_chooser.impl.map.content.ui.primitives.ACOMCEvent
import ru.gardetra.sbis.address_chooser.impl.map.content.ui.primitives.ACOMCModel
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointSelectionPlugin
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager

/**
 * Контроллер для [AddressChooserOnMapContentFragment].
 */
internal class AddressChooserOnMapContentController(
    viewFactory: (View) -> ACOMCView,
    private val fragment: AddressChooserOnMapContentFragment,
    private val inputParams: AddressChooserOnMapContentContract.InputParams,
    private val storeFactory: ACOMCStoreFactory
) {

    /**
     * Lazy because it reads fragment.viewLifecycleOwner, which is only available while the
     * fragment has a view; it is built once, with the owner current at first access, and then
     * reused.
     */
    private val addressChooserComponent: AddressChooserComponentApi by lazy {
        AddressChooserComponentApi.createDefault(
            fragment.childFragmentManager,
            fragment.viewLifecycleOwner
        )
    }

    /**
     * The value that provideStore passes to the lambda is handed to the factory together with
     * inputParams.
     */
    private val store: Store<ACOMCIntent, ACOMCState, ACOMCLabel> by lazy {
        provideStore(fragment) {
            storeFactory.create(
                it,
                inputParams
            )
        }
    }

    /**
     * Resolved through the contract's extension on the fragment the first time a Done label
     * arrives.
     */
    private val resultEmitter: AddressChooserFragmentResultHolder by lazy {
        with(AddressChooserOnMapContentContract) { fragment.getResultEmitter() }
    }

    /**
     * Observes the view-lifecycle-owner LiveData so the setup below runs again for every new view;
     * a null owner is skipped by the safe calls.
     */
    init {
        fragment
            .viewLifecycleOwnerLiveData
            .observeForever(Observer<LifecycleOwner?> { viewLifecycleOwner ->
                viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_CREATE -> {
                                val view = viewFactory(fragment.requireView())
                                subscribeForMapApi()
                                bindView(view.binding.addressChooserMapContentField)

                                // With CREATE_DESTROY the bindings start here in ON_CREATE and
                                // stop on ON_DESTROY of this view lifecycle, so each view gets its
                                // own set.
                                bind {
                                    view.events.map(::mapToIntent) bindTo store
                                    store.states.map(::mapToModel) bindTo view
                                    store.labels bindTo ::labelObserver
                                }.attachTo(
                                    source.lifecycle,
                                    BinderLifecycleMode.CREATE_DESTROY
                                )
                            }
                            // Detaches this observer once its view is destroyed; the next view
                            // lifecycle receives a fresh observer from the LiveData callback.
                            Lifecycle.Event.ON_DESTROY -> {
                                source.lifecycle.removeObserver(this)
                            }
                            else -> Unit
                        }
                    }
                })
            })
    }

    /**
     * Добавляет [вью][view] в управление, с возможностью поиска и выбора адреса.
     */
    private fun bindView(view: AddressChooserView) {
        addressChooserComponent.bind(view)
        // A custom data source is set only when the input params provide one; otherwise the
        // component keeps its own.
        inputParams.dataSource?.let { addressChooserComponent.setCustomDataSource(it) }
        view.apply {
            setStubImagesVisible(inputParams.isStubImagesVisible)
            targetCoordinate = inputParams.targetCoordinate
            addressModel = inputParams.addressModel
        }
    }

    /**
     * Находит в дереве фрагментов [SabyMapsPluginManager] и вызывает [body].
     */
    private fun findMapApi(fragment: Fragment?, body: (SabyMapsPluginManager) -> Unit) {
        // Walks up the parent chain recursively, checking the given fragment and then its parent.
        // It stops at the first fragment that implements SabyMapsPluginManager. If the chain ends
        // in null, body is never called.
        if (fragment == null) return
        (fragment.takeIf { it is SabyMapsPluginManager } as? SabyMapsPluginManager)?.apply {
            body.invoke(this)
        } ?: run { findMapApi(fragment.parentFragment, body) }
    }

    /**
     * Обрабатывает [лейблы][ACOMCLabel] [хранилища][store].
     */
    private fun labelObserver(label: ACOMCLabel) {
        // Only Done produces output: its address model is wrapped in DoneWithAddress and emitted
        // as the fragment result.
        when (label) {
            is ACOMCLabel.Done -> {
                resultEmitter.emitResult(AddressChooserOnMapContentContract.Result.DoneWithAddress(label.addressModel))
            }
        }
    }

    /**
     * Преобразует события [вью][view] в интенции [хранилища][store].
     */
    private fun mapToIntent(event: ACOMCEvent): ACOMCIntent {
        return when (event) {
            is ACOMCEvent.DoneClick -> ACOMCIntent.DoneClick(event.addressModel)
        }
    }

    /**
     * Преобразует состояния [хранилища][store] в модель [view].
     */
    private fun mapToModel(state: ACOMCState): ACOMCModel {
        // Every state maps to the same empty ACOMCModel, so the view receives a model on each
        // state emission but no state data.
        return ACOMCModel()
    }

    /**
     * Подписывает на взаимодействие с картой.
     */
    private fun subscribeForMapApi() {
        findMapApi(fragment) {
            // Takes the first registered MapPointSelectionPlugin; if there is none, nothing is
            // launched and map clicks are ignored.
            it.plugins.firstOrNull { plugin ->
                plugin is MapPointSelectionPlugin
            }.let { plugin ->
                (plugin as? MapPointSelectionPlugin)
            }?.let { mapPointSelectionPlugin ->
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // Collected in the view lifecycle scope, so collection is cancelled with the
                    // view. Debounce keeps only the last click of a burst: clicks at 0 and 100 ms
                    // give a single point, emitted at 250 ms.
                    mapPointSelectionPlugin
                        .mapClickFlow
                        .debounce(150L)
                        .collect { point ->
                            run {
                                // Each debounced point first becomes a SelectMapPoint intent for
                                // the store.
                                store.accept(
                                    intent = ACOMCIntent.SelectMapPoint(point)
                                )
                                // Then its lat and lon are handed to the address chooser to look
                                // up the address at that point.
                                addressChooserComponent.fetchAddress(
                                    AddressCoordinate(
                                        point.lat,
                                        point.lon
                                    )
                                )
                            }
                        }
                }
            }
        }
    }
}
