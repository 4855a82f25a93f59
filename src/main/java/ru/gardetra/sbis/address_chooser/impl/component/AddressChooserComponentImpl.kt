/*
 * Connects a bound address field view to a search dialog and a map screen, and turns lookup
 * requests by string or by coordinate into address updates on that view. Search dialog results
 * arrive through a fragment result listener registered at construction. Map results arrive through
 * a listener registered each time a map component is set. Both paths write the chosen model into
 * the bound view and notify listeners. Lookup requests go into two shared flows, each collected in
 * its own lifecycle-bound coroutine, debounced and resolved through the interactor. The view,
 * listeners, map component and data source are mutable fields read when each event fires, so
 * setting them later affects only later events.
 */
package ru.gardetra.sbis.address_chooser.impl.component

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentApi
import ru.gardetra.sbis.address_chooser.api.AddressChooserMapComponent
import ru.gardetra.sbis.address_chooser.api.component.AddressChooserPanelCloseListener
import ru.gardetra.sbis.address_chooser.api.component.AddressChooserPanelCloseReason
import ru.gardetra.sbis.address_chooser.api.component.AddressChooserUpdateIntercepter
import ru.gardetra.sbis.address_chooser.api.feature.custom_datasource.AddressChooserSource
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserValueChangeListener
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserView
import ru.gardetra.sbis.address_chooser.impl.map.AddressChooserOnMapContract
import ru.gardetra.sbis.address_chooser.impl.map.content.ui.AddressChooserOnMapContentContract
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter.AddressChooserSearchFilter
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract.listenOnResult
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract.showDialog
import timber.log.Timber

internal class AddressChooserComponentImpl(
    private val fragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
) : AddressChooserComponentApi {

    /**
     * The view last passed to bind. It is null until bind is called, and every write to it is
     * skipped while it is null.
     */
    internal var bindedField: AddressChooserView? = null

    private var mapComponent: AddressChooserMapComponent? = null

    private var _addressChangeCallback: AddressChooserValueChangeListener? = null

    private var customDataSource: AddressChooserSource? = null

    private val interactor = AddressChooserComponentInteractor.createDefault()

    override var onAddressChooserUpdateIntercept: AddressChooserUpdateIntercepter? = null

    /**
     * The setter forwards the listener to the bound view so both share it. bind pushes it again to
     * cover a listener that was set before any view was bound.
     */
    override var onPanelClose: AddressChooserPanelCloseListener? = null
        set(value) {
            field = value
            bindedField?.setOnPanelClose(value)
        }

    private val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { ctx, ex ->
            Timber.w("error in coroutine: name = ${ctx[CoroutineName]}, error = $ex")
        }

    /**
     * These flows have no replay and no extra buffer, so a value emitted while no collector is
     * subscribed is lost.
     */
    private val fetchByAddressFlow: MutableSharedFlow<String> = MutableSharedFlow()
    private val fetchByCoordinatesFlow: MutableSharedFlow<AddressCoordinate> = MutableSharedFlow()

    // Separate parent jobs for fetching by string and by coordinates
    private val jobs = object {
        // Each SupervisorJob is a child of the lifecycle scope's job, so it is cancelled with the
        // lifecycle. A failing child does not cancel the parent or its siblings. Emitters and the
        // matching collector share the same job.
        val fetchByString = SupervisorJob(lifecycleOwner.lifecycleScope.coroutineContext[Job])
        val fetchByCoords = SupervisorJob(lifecycleOwner.lifecycleScope.coroutineContext[Job])
    }

    init {
        fragmentManager.listenOnResult(
            lifecycleOwner = lifecycleOwner,
            onResult = { result ->
                when (result) {
                    is AddressChooserSearchContract.Result.OpenMap -> {
                        // The panel is reported closed first, then the view gets the model. The
                        // map then opens with the view's current stub flag (true when no view is
                        // bound), its coordinate and the custom source. With no map component set,
                        // the view is still updated but no map opens.
                        onPanelClose?.onClose(AddressChooserPanelCloseReason.OnStubTap)
                        bindedField?.addressModel = result.addressModel
                        mapComponent?.launchMap(
                            AddressChooserOnMapContract.createMapFragment(
                                AddressChooserOnMapContract.InputParams(
                                    contentInputParams = AddressChooserOnMapContentContract.InputParams(
                                        addressModel = result.addressModel,
                                        isStubImagesVisible = bindedField?.isStubImagesVisible
                                            ?: true,
                                        targetCoordinate = bindedField?.targetCoordinate,
                                        dataSource = customDataSource
                                    )
                                )
                            ),
                            "AddressChooserOnMapContract_TAG"
                        )
                    }

                    is AddressChooserSearchContract.Result.PickedAddress -> {
                        // The change callback runs before the view is updated and before the close
                        // notice. The interceptor is not consulted on this path.
                        _addressChangeCallback?.onValueChange(result.addressModel)
                        bindedField?.addressModel = result.addressModel
                        onPanelClose?.onClose(AddressChooserPanelCloseReason.OnSelectAddress)
                    }

                    AddressChooserSearchContract.Result.ClosePanel -> {
                        onPanelClose?.onClose(AddressChooserPanelCloseReason.OnPanelClose)
                    }
                }
            }
        )
        // Both collectors start once, at construction, and run until the lifecycle scope is
        // cancelled.
        lifecycleOwner.lifecycleScope.launch(exceptionHandler + jobs.fetchByString) {
            initFetchByAddressStringFlow()
        }
        lifecycleOwner.lifecycleScope.launch(exceptionHandler + jobs.fetchByCoords) {
            initFetchByAddressCoordinatesFlow()
        }
    }

    /**
     * The search string is the model's name when non-empty, else its full address, else empty. For
     * example, a name "" with full address "A" gives "A", and a null model gives "".
     */
    private fun createInputParams(
        addressModel: AddressModel?,
        isStubImagesVisible: Boolean,
        targetCoordinate: AddressCoordinate?,
        estUuid: UUID?
    ): AddressChooserSearchContract.InputParams {
        return AddressChooserSearchContract.InputParams(
            defaultFilter = AddressChooserSearchFilter(
                searchString = addressModel?.name?.takeIf {
                    it.isNotEmpty()
                } ?: addressModel?.fullAddress.orEmpty(),
                currentCoords = targetCoordinate,
                estUuid = estUuid,
                addressChooserSource = customDataSource
            ),
            pickedAddress = addressModel,
            isStubImagesVisible = isStubImagesVisible
        )
    }

    private suspend fun initFetchByAddressCoordinatesFlow() {
        // Debounce passes only the last of coordinates that arrive less than FETCH_DEBOUNCE_MS
        // apart. collectLatest cancels a lookup still running when a newer coordinate comes
        // through.
        fetchByCoordinatesFlow
            .debounce(FETCH_DEBOUNCE_MS)
            .collectLatest { coordinate ->
                val model = try {
                    interactor.getAddressByCoords(coordinate)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that cancellation by collectLatest or by the
                    // lifecycle is not treated as a lookup failure.
                    throw e
                } catch (e: Exception) {
                    // Other failures are logged and only this value is dropped, so the collector
                    // keeps running for later requests.
                    Timber.w("address lookup by coordinates failed: error = $e")
                    return@collectLatest
                }
                val isAvailableToUpdate =
                    onAddressChooserUpdateIntercept?.shouldUpdateAddress(model) ?: true
                if (isAvailableToUpdate) {
                    // On this path the view is updated before the callback, which is the reverse
                    // of the dialog pick order.
                    bindedField?.addressModel = model
                    _addressChangeCallback?.onValueChange(model)
                }
            }
    }

    private suspend fun initFetchByAddressStringFlow() {
        // Works the same way as the coordinate flow: debounced, latest value wins, failures logged
        // and skipped, interceptor may veto.
        fetchByAddressFlow
            .debounce(FETCH_DEBOUNCE_MS)
            .collectLatest { string ->
                val model = try {
                    interactor.getAddressByString(string)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.w("address lookup by string failed: error = $e")
                    return@collectLatest
                }
                val isAvailableToUpdate =
                    onAddressChooserUpdateIntercept?.shouldUpdateAddress(model) ?: true
                if (isAvailableToUpdate) {
                    bindedField?.addressModel = model
                    _addressChangeCallback?.onValueChange(model)
                }
            }
    }

    override fun bind(addressChooserView: AddressChooserView) {
        bindedField = addressChooserView
        // The click handler ignores its argument and reads the bound view's fields at click time,
        // so the dialog reflects the view's current state.
        addressChooserView.setOnAddressFieldClick { model ->
            fragmentManager.showDialog(
                inputParams = createInputParams(
                    addressModel = bindedField?.addressModel,
                    isStubImagesVisible = bindedField?.isStubImagesVisible ?: true,
                    targetCoordinate = bindedField?.targetCoordinate,
                    estUuid = bindedField?.estUuid,
                ),
            )
        }

        // Unlike the field click, this uses the model supplied by the view. With no map component
        // set, the click does nothing.
        addressChooserView.setOnGeoTagClick { model ->
            mapComponent?.launchMap(
                AddressChooserOnMapContract.createMapFragment(
                    AddressChooserOnMapContract.InputParams(
                        contentInputParams = AddressChooserOnMapContentContract.InputParams(
                            addressModel = model,
                            isStubImagesVisible = bindedField?.isStubImagesVisible ?: true,
                            targetCoordinate = bindedField?.targetCoordinate,
                            dataSource = customDataSource
                        )
                    )
                ),
                tag = "AddressChooserOnMapContract_TAG"
            )
        }
        // Pushes a listener set before binding onto the newly bound view.
        addressChooserView.setOnPanelClose(onPanelClose)
    }

    override fun fetchAddress(string: String) {
        // Each call launches a short coroutine under the string job, so a cancelled lifecycle also
        // drops pending emits.
        lifecycleOwner.lifecycleScope.launch(exceptionHandler + jobs.fetchByString) {
            fetchByAddressFlow.emit(string)
        }
    }

    override fun launch(
        addressModel: AddressModel?,
        isStubImagesVisible: Boolean,
        targetCoordinate: AddressCoordinate?,
        estUuid: UUID?,
    ) {
        // Uses the explicit arguments rather than the bound view, but still picks up the current
        // custom data source.
        fragmentManager.showDialog(
            inputParams = createInputParams(
                addressModel = addressModel,
                isStubImagesVisible = isStubImagesVisible,
                targetCoordinate = targetCoordinate,
                estUuid = estUuid,
            ),
        )
    }

    override fun launchMap(
        addressModel: AddressModel?,
        isStubImagesVisible: Boolean,
        targetCoordinate: AddressCoordinate?,
        onFragment: (Fragment, String) -> Unit,
    ) {
        // The map fragment is handed to onFragment instead of the map component.
        AddressChooserOnMapContract.launchMap(
            AddressChooserOnMapContract.InputParams(
                contentInputParams = AddressChooserOnMapContentContract.InputParams(
                    addressModel = addressModel,
                    isStubImagesVisible = isStubImagesVisible,
                    targetCoordinate = targetCoordinate,
                    dataSource = customDataSource
                )
            ),
            onFragment
        )
    }

    override fun setCustomDataSource(datasource: AddressChooserSource) {
        // Read only when a dialog or map is opened. The interactor lookups do not use it.
        customDataSource = datasource
    }

    override fun setMapComponent(mapComponent: AddressChooserMapComponent) {
        // The listener on the previous component's fragment manager is removed first, so its
        // results no longer reach this component.
        this.mapComponent?.fragmentManager?.let {
            AddressChooserOnMapContract.removeResultListener(it)
        }
        this.mapComponent = mapComponent
        AddressChooserOnMapContract.listenResult(
            fragmentManager = mapComponent.fragmentManager,
            lifecycleOwner = lifecycleOwner,
            onResult = {
                mapComponent.onMapResult(it)
                when (it) {
                    is AddressChooserMapComponent.Result.ChooserAddress -> {
                        // The view is updated, but neither the change callback nor the interceptor
                        // is invoked here.
                        bindedField?.addressModel = it.addressModel
                    }
                    AddressChooserMapComponent.Result.Back -> Unit
                }
            }
        )
    }

    override fun setOnAddressChangeCallback(
        addressChooserValueChangeListener: AddressChooserValueChangeListener
    ) {
        // Replaces any earlier callback, so only one is notified.
        _addressChangeCallback = addressChooserValueChangeListener
    }

    override fun fetchAddress(coordinate: AddressCoordinate) {
        lifecycleOwner.lifecycleScope.launch(exceptionHandler + jobs.fetchByCoords) {
            fetchByCoordinatesFlow.emit(coordinate)
        }
    }

    private companion object {
        /**
         * Debounce window for both lookup flows, in milliseconds.
         */
        @Deprecated("использовать внутри компонента")
        const val FETCH_DEBOUNCE_MS = 10L
    }

}
