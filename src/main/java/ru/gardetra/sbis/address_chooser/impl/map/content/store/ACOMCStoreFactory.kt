/*
 * Builds the map content store. Its initial state comes from the state keeper if one was saved
 * under the state class key, and otherwise from the input params. The store uses ACOMCExecutor and
 * ACOMCReducer and starts as soon as it is created. The returned object delegates to the built
 * store and registers a supplier, so the keeper can later save the latest state.
 */
package ru.gardetra.sbis.address_chooser.impl.map.content.store

import ru.gardetra.sbis.mvi_extension.consume
import ru.gardetra.sbis.mvi_extension.register
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives.ACOMCIntent
import ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives.ACOMCLabel
import ru.gardetra.sbis.address_chooser.impl.map.content.store.primitives.ACOMCState
import ru.gardetra.sbis.address_chooser.impl.map.content.ui.AddressChooserOnMapContentContract

/**
 * Holds only the StoreFactory, so each create call builds a separate store.
 */
internal class ACOMCStoreFactory(
    private val storeFactory: StoreFactory
) {

    /**
     * Создать стор контента компонента поиска адресов на карте
     *
     * @param stateKeeper     state keeper для восстановления состояния.
     * @param inputParams     входящие параметры стора.
     */
    fun create(
        stateKeeper: StateKeeper,
        inputParams: AddressChooserOnMapContentContract.InputParams,
    ): ACOMCStore =
        object :
            Store<ACOMCIntent, ACOMCState, ACOMCLabel> by storeFactory.create(
                name = ACOMC,
                initialState = stateKeeper.consume(
                    key = ACOMCState::class.toString(),
                    clazz = ACOMCState::class
                ) ?: ACOMCState.fromInputParams(inputParams = inputParams),
                executorFactory = { ACOMCExecutor() },
                reducer = ACOMCReducer(),
                autoInit = true,
            ) {

            // This runs after delegation has built the store, so the supplier reads the live state
            // when the keeper saves. The key must be the same text as in consume, or a restore
            // finds nothing.
            init {
                stateKeeper.register(
                    key = ACOMCState::class.toString(),
                    supplier = { state },
                )
            }

        }


    internal companion object {
        /**
         * Name given to the store factory for the created store.
         */
        private const val ACOMC = "ACOMC"
    }
}
