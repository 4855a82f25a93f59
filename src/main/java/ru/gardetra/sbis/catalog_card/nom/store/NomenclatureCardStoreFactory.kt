/*
 * Builds the nomenclature card store through the given StoreFactory and wraps it in an object that
 * implements NomenclatureCardStore by delegation. The starting state is the State saved in the
 * state keeper when there is one, and otherwise a new State built from params. A bootstrapper
 * sends one Action carrying params to the injected executor. After creation the store registers
 * its current state with the keeper under the same key, so a later create can restore it.
 */
package ru.gardetra.sbis.catalog_card.nom.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.catalog_card.nom.store.NomenclatureCardStore.Intent
import ru.gardetra.sbis.catalog_card.nom.store.NomenclatureCardStore.Label
import ru.gardetra.sbis.catalog_card.nom.store.NomenclatureCardStore.State
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardParams
import ru.gardetra.sbis.mvi_extension.consume
import ru.gardetra.sbis.mvi_extension.register

private const val NOMENCLATURE_STORE_NAME = "NOMENCLATURE_CARD_STORE"

internal class NomenclatureCardStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    internal val executor: NomenclatureCardExecutor,
    private val params: NomenclatureCardParams,
) {
    /**
     * Each call builds a new underlying store; the anonymous object only adds the
     * NomenclatureCardStore type on top of it.
     */
    fun create(stateKeeper: StateKeeper): NomenclatureCardStore = object :
        NomenclatureCardStore,
        Store<Intent, State, Label> by createStore(stateKeeper) {}

    private fun createStore(stateKeeper: StateKeeper): Store<Intent, State, Label> {
        // Used only when the keeper holds no saved State; a restored state keeps its own
        // closeAfterSave.
        val initialState = State(closeAfterSave = params.closeAfterSave)
        // The state is saved and restored under the key of its class name.
        val stateKey = State::class.toString()

        return storeFactory.create(
            name = NOMENCLATURE_STORE_NAME,
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, State::class) ?: initialState,
            bootstrapper = SimpleBootstrapper(NomenclatureCardExecutor.Action(params)),
            executorFactory = { executor },
            reducer = NomenclatureCardReducer(params.editModeActive),
        ).also { store -> stateKeeper.register(stateKey) { store.state } }
    }
}
