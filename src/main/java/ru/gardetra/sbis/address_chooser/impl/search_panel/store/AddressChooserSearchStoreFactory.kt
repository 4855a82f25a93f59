/*
 * Builds the store for the address search panel. Intents and startup actions go through the
 * executor, which turns them into messages for the reducer or into labels for the screen. The
 * reducer keeps the search filter and the picked address in the state. The state is saved under a
 * fixed key and restored on recreation. When a saved state is restored, the launch action is
 * skipped, but the user's location is still requested.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.store

import android.content.Context
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchAction
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchIntent
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchLabel
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchMessage
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchState
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.util.createDoneAddress
import ru.gardetra.sbis.location_provider.LocationProviderFactory
import ru.gardetra.sbis.mvi_extension.consume
import ru.gardetra.sbis.mvi_extension.register

/**
 * Intents come in, and states and labels go out; the screen sees only this type.
 */
internal typealias AddressChooserSearchStore =
    Store<AddressChooserSearchIntent, AddressChooserSearchState, AddressChooserSearchLabel>

/**
 * Стор панели поиска адресов. Сохранённое состояние восстанавливается без повторного запуска с входными параметрами.
 */
internal class AddressChooserSearchStoreFactory(
    private val storeFactory: StoreFactory,
    private val context: Context,
) {

    fun create(
        stateKeeper: StateKeeper,
        inputParams: AddressChooserSearchContract.InputParams,
    ): AddressChooserSearchStore {
        // Consuming the saved state under STATE_KEY returns null on a first start. That null is
        // what decides below whether the launch action runs.
        val savedState = stateKeeper.consume(STATE_KEY, AddressChooserSearchState::class)
        // listOfNotNull drops the Launch action when a state was restored. On a first start,
        // Launch comes before InitiateUserCoordinate, so the input filter and address are applied
        // before coordinates can arrive.
        val actions = listOfNotNull(
            AddressChooserSearchAction.Launch(inputParams.pickedAddress, inputParams.defaultFilter)
                .takeIf { savedState == null },
            AddressChooserSearchAction.InitiateUserCoordinate
        )
        // The anonymous object delegates every store call to the created store. It exists only to
        // add the registration below.
        return object : AddressChooserSearchStore by storeFactory.create(
            name = STORE_NAME,
            initialState = savedState ?: AddressChooserSearchState(pickedAddress = null),
            bootstrapper = SimpleBootstrapper(*actions.toTypedArray()),
            executorFactory = { ExecutorImpl(context) },
            reducer = ReducerImpl,
        ) {
            init {
                // The registered lambda reads the store's state when the state keeper saves, so
                // whatever state is current at that moment is stored.
                stateKeeper.register(STATE_KEY) { state }
            }
        }
    }

    // Executor that turns actions and intents into reducer messages or screen labels.
    private class ExecutorImpl(private val context: Context) : CoroutineExecutor<
        AddressChooserSearchIntent,
        AddressChooserSearchAction,
        AddressChooserSearchState,
        AddressChooserSearchMessage,
        AddressChooserSearchLabel>() {

        override fun executeAction(action: AddressChooserSearchAction) {
            when (action) {
                is AddressChooserSearchAction.Launch ->
                    dispatch(AddressChooserSearchMessage.LaunchData(action.defaultFilter, action.addressModel))

                // The provider runs in the executor's scope with a 1000 ms update interval. Only
                // the first emitted location is used: the provider is stopped after it, and its
                // coordinates go into the filter.
                AddressChooserSearchAction.InitiateUserCoordinate -> scope.launch {
                    // Первое известное положение пользователя уточняет поиск адресов рядом с ним.
                    val provider = LocationProviderFactory.createLocationProvider(context, LOCATION_UPDATE_MS, this)
                    provider.start()
                    val location = provider.currentLocationFlow.first()
                    provider.stop()
                    dispatch(
                        AddressChooserSearchMessage.CurrentUserCoordinateChanged(
                            AddressCoordinate(location.latitude, location.longitude)
                        )
                    )
                }
            }
        }

        /**
         * Intents either change the state through a message or leave the store as a label; OpenMap
         * and DoneClick never change the state.
         */
        override fun executeIntent(intent: AddressChooserSearchIntent) {
            when (intent) {
                // The label carries whatever address is picked at that moment, which can be null.
                AddressChooserSearchIntent.OpenMap ->
                    publish(AddressChooserSearchLabel.OpenMap(state().pickedAddress))

                is AddressChooserSearchIntent.SearchStringChanged ->
                    dispatch(AddressChooserSearchMessage.SearchStringChanged(intent.searchText))

                is AddressChooserSearchIntent.OnAddressClick ->
                    dispatch(AddressChooserSearchMessage.PickAddress(intent.addressModel))

                // The done address comes from the current state through createDoneAddress, so it
                // reflects the latest search string and picked address.
                AddressChooserSearchIntent.DoneClick ->
                    publish(AddressChooserSearchLabel.DoneClick(state().createDoneAddress()))
            }
        }
    }

    // A pure state transition with no side effects. A PickAddress message clears the search
    // string, so a state with search string "Len" becomes one with the picked address and an empty
    // string.
    private object ReducerImpl : Reducer<AddressChooserSearchState, AddressChooserSearchMessage> {
        /**
         * LaunchData keeps the current filter when the initial filter is null, but it always
         * replaces the picked address, even with null. A coordinate change touches only
         * currentCoords, so a search string typed before the location arrives is kept.
         */
        override fun AddressChooserSearchState.reduce(msg: AddressChooserSearchMessage): AddressChooserSearchState =
            when (msg) {
                is AddressChooserSearchMessage.LaunchData ->
                    copy(filter = msg.initialFilter ?: filter, pickedAddress = msg.initialAddress)

                is AddressChooserSearchMessage.SearchStringChanged ->
                    copy(filter = filter.copy(searchString = msg.searchText))

                // Выбранный адрес становится основой поиска: дальше уточняется строка внутри его населённого пункта.
                is AddressChooserSearchMessage.PickAddress ->
                    copy(pickedAddress = msg.addressModel, filter = filter.copy(searchString = ""))

                is AddressChooserSearchMessage.CurrentUserCoordinateChanged ->
                    copy(filter = filter.copy(currentCoords = msg.currentCoordinate))
            }
    }

    // STATE_KEY is used both to consume and to register the saved state, so the two must stay
    // equal for state to survive recreation.
    private companion object {
        const val STORE_NAME = "AddressChooserSearchStore"
        const val STATE_KEY = "AddressChooserSearchState"
        const val LOCATION_UPDATE_MS = 1000L
    }
}
