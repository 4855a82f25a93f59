/*
 * Builds an MVIKotlin store holding the price, display unit, price-list packs, codes and balance
 * of a nomenclature card, and publishes edits as a SendChanges label. The create function seeds
 * the initial state from the nomenclature and a synchronous permission check. Its bootstrapper
 * Action then starts the permission flow and, for accounting nomenclature types, the balance flow.
 * Intents go through the Executor, which dispatches Msg values to the reducer; price and pack
 * edits then read the reduced state and publish it. The balance subscription is kept in
 * balanceJob, so a new load cancels the previous one.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.pricebalance.store

import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.Packs.Companion.contentEquals
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.pricebalance.store.NomenclaturePriceBalanceStore.Intent
import ru.gardetra.sbis.catalog_card.nom.extensions.pricebalance.store.NomenclaturePriceBalanceStore.Label
import ru.gardetra.sbis.catalog_card.nom.extensions.pricebalance.store.NomenclaturePriceBalanceStore.State
import ru.gardetra.sbis.catalog_common.data.BalanceModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider

/**
 * Если выбранный пак присутствует в packList, то возвращает его, иначе возвращает первый пак.
 */
internal fun Packs?.checkDisplayUnitByPacksList(packsList: List<PackWithPrices>) =
    if (this != null && packsList.any { it.pack?.contentEquals(this, true) == true })
        /**
         * Packs match by contentEquals with the true flag. A null receiver or no match falls back
         * to the first pack, which is null for an empty list. For example, a unit X checked
         * against packs [A, B] yields A.
         */
        this
    else
        packsList.firstOrNull()?.pack

/**
 * Реализация [NomenclaturePriceBalanceStore].
 */
internal class NomenclaturePriceBalanceStoreFactory(
    private val env: NomenclatureCardEnv
) {

    /**
     * The anonymous object delegates Store to the factory-built instance so that it also satisfies
     * the NomenclaturePriceBalanceStore interface.
     */
    fun create(nomenclature: Nomenclature): NomenclaturePriceBalanceStore =
        object : NomenclaturePriceBalanceStore, Store<Intent, State, Label> by env.storeFactory.create(
            name = "NOMENCLATURE_PRICE_BALANCE_STORE",
            initialState = env.dataSource.checkUserPermission().run {
                // canViewCost is taken from canViewBalanceByCatalog, and initPacksList stays empty
                // until an Init message. Balance wraps the raw nomenclature balance, so it starts
                // non-null and the first NomenclatureChanged takes the else branch of the balance
                // check.
                State(
                    canViewBalance = canViewBalance,
                    canViewCost = canViewBalanceByCatalog,
                    displayUnit = nomenclature.displayUnit.checkDisplayUnitByPacksList(nomenclature.packsList),
                    price = nomenclature.price,
                    balance = BalanceModel(nomenclature.balance, null, null),
                    packsList = nomenclature.packsList,
                    codesList = nomenclature.codesList
                )
            },
            bootstrapper = SimpleBootstrapper(
                Action(nomenclature = nomenclature)
            ),
            executorFactory = { Executor(env.dispatchers, env.dataSource, env.warehouseProvider) },
            reducer = reducer
        ) {}

    /**
     * Цели действий при инициализации, которые обрабатывает executor.
     *
     * @property nomenclature Номенклатура
     */
    data class Action(
        val nomenclature: Nomenclature
    )

    /**
     * Реализация executor'а.
     */
    class Executor(
        private val dispatchers: DispatcherProvider,
        private val dataSource: NomenclatureCardDataSource,
        private val warehouseProvider: CurrentWarehouseProvider?
    ) : CoroutineExecutor<Intent, Action, State, Msg, Label>(
        mainContext = dispatchers.ui + SupervisorJob() + LoggingExceptionHandler(CoroutineExceptionHandler.Key)
    ) {

        /**
         * Holds the running balance subscription; loadBalance replaces it, and NomenclatureChanged
         * cancels and clears it when the type stops being accounting.
         */
        private var balanceJob: Job? = null

        override fun executeAction(action: Action) {
            val getState = ::state
            val nomenclature = action.nomenclature

            // onEach sits after flowOn, so only the upstream runs on io and dispatch happens in
            // the scope's ui context.
            dataSource.getPermissionsFlow()
                .flowOn(dispatchers.io)
                .onEach {
                    dispatch(
                        Msg.Permissions(
                            balance = it.canViewBalance,
                            cost = it.canViewBalanceByCatalog
                        )
                    )
                }
                .launchIn(scope)

            // A null nomType counts as not accounting, so no balance is loaded.
            if ((nomenclature.nomType?.isAccounting == true)) {
                loadBalance(nomenclature.uuid)
            }
        }

        private fun loadBalance(uuid: UUID) {
            // Cancelling first keeps an older flow from dispatching a balance after the new one
            // starts.
            balanceJob?.cancel()
            // The lambda blocks on the Rx warehouse id and turns -1 into null. The flow is
            // collected on io.
            balanceJob = dataSource.getBalanceFlow(uuid) { warehouseProvider?.currentWarehouseIdRx?.blockingGet()?.takeIf { it != -1L } }
                .onEach { balance ->
                    withContext(dispatchers.ui) {
                        // Collection runs on io, so dispatch is switched back to the ui
                        // dispatcher.
                        dispatch(Msg.Balance(balance = balance))
                    }
                }
                .launchIn(scope + dispatchers.io)
        }

        override fun executeIntent(intent: Intent) {
            val getState = ::state
            when (intent) {
                is Intent.NomenclatureChanged -> {
                    val nomenclature = intent.nomenclature
                    // Init resets both initPacksList and packsList and rechecks the display unit
                    // against the new packs.
                    dispatch(
                        Msg.Init(
                            price = nomenclature.price,
                            displayUnit = nomenclature.displayUnit,
                            codes = nomenclature.codesList,
                            packs = nomenclature.packsList
                        )
                    )

                    // Only two cases act: no balance with an accounting type starts loading, and
                    // an existing balance with a non-accounting type is cleared. Other
                    // combinations keep the current subscription.
                    if (getState().balance == null) {
                        if ((nomenclature.nomType?.isAccounting == true)) {
                            loadBalance(nomenclature.uuid)
                        }
                    } else {
                        if (!(nomenclature.nomType?.isAccounting == true)) {
                            balanceJob?.cancel()
                            balanceJob = null
                            // Dispatching null lets a later accounting nomenclature pass the null
                            // check and reload.
                            dispatch(Msg.Balance(balance = null))
                        }
                    }
                }
                is Intent.ChangePrice -> {
                    // Price and packsList are replaced with the lists shown in the UI, and
                    // displayUnit is left as is.
                    dispatch(Msg.ChangePrice(
                        value = intent.value,
                        packsWithPrices = intent.packsWithPrices,
                    ))
                    // getState is read after dispatch, so sendChanges sees the values just
                    // reduced.
                    sendChanges(getState())
                }
                is Intent.PacksChanged -> {
                    // codesList becomes the component's existsCodes, so it is non-null after this
                    // message.
                    dispatch(Msg.ChangePacks(
                        price = intent.model.nomPrice,
                        displayUnit = intent.model.displayUnit,
                        packs = intent.model.packsList,
                        existsCodes = intent.model.existsCodes
                    ))
                    sendChanges(getState())
                }
            }
        }

        private fun sendChanges(state: State) {
            // The published price prefers the first pack's price. For packs [A at 120.0, B at
            // 10.0] with state.price 100.0, the label carries 120.0; state.price is used only when
            // the list is empty or the first price is null.
            val firstPackPrice = state.packsList.firstOrNull()?.price
            publish(Label.SendChanges(
                displayUnit = state.displayUnit,
                price = firstPackPrice ?: state.price,
                packsList = state.packsList,
                codesList = state.codesList
            ))
        }

    }

    /**
     * События для изменения состояния.
     */
    sealed interface Msg {
        /**
         * balance maps to canViewBalance and cost to canViewCost.
         */
        data class Permissions(val balance: Boolean, val cost: Boolean) : Msg
        data class Init(val price: Double?, val displayUnit: Packs?, val codes: List<PartyAndCode>?, val packs: List<PackWithPrices>) : Msg
        /**
         * A null balance clears the shown balance.
         */
        data class Balance(val balance: BalanceModel?) : Msg
        data class ChangePrice(val value: Double?, val packsWithPrices: List<PackWithPrices>): Msg
        data class ChangePacks(val price: Double?,
                               val displayUnit: Packs?,
                               val packs: List<PackWithPrices>,
                               val existsCodes: List<PartyAndCode>): Msg
    }

    /**
     * Редьюсер для изменения состояния.
     */
    val reducer = Reducer<State, Msg> { msg ->
        val state = this
        // Each branch copies the state. Only Init and ChangePacks pass the display unit through
        // checkDisplayUnitByPacksList, and only Init touches initPacksList.
        when (msg) {
            is Msg.Permissions -> state.copy(
                canViewBalance = msg.balance,
                canViewCost = msg.cost
            )
            is Msg.Init -> state.copy(
                displayUnit = msg.displayUnit.checkDisplayUnitByPacksList(msg.packs),
                price = msg.price,
                initPacksList = msg.packs,
                packsList = msg.packs,
                codesList = msg.codes
            )
            is Msg.Balance -> state.copy(
                balance = msg.balance
            )
            is Msg.ChangePrice -> state.copy(
                price = msg.value,
                packsList = msg.packsWithPrices
            )
            is Msg.ChangePacks -> state.copy(
                displayUnit = msg.displayUnit.checkDisplayUnitByPacksList(msg.packs),
                price = msg.price,
                packsList = msg.packs,
                codesList = msg.existsCodes
            )
        }
    }
}
