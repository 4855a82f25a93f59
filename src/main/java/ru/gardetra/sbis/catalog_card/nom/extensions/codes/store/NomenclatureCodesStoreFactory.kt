/*
 * Builds the MVIKotlin store behind a nomenclature card's codes section: the current code, its
 * barcode type, the article and the list of party codes. The store starts from the nomenclature
 * passed to create. Intents go to the Executor, which sends Msg values to the reducer and
 * publishes labels. Most intents end by publishing SendChanges with the state as it stands after
 * the dispatch. NomenclatureChanged only replaces state. Scanned EAN13/EAN8 barcodes are validated
 * before being added; other scans only become the current code.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.codes.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.gardetra.sbis.catalog.generated.Controller
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.codes.store.NomenclatureCodesStore.Intent
import ru.gardetra.sbis.catalog_card.nom.extensions.codes.store.NomenclatureCodesStore.Label
import ru.gardetra.sbis.catalog_card.nom.extensions.codes.store.NomenclatureCodesStore.State
import ru.gardetra.sbis.catalog_common.data.BarCodeTypeVm
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeValidationDelegate
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeValidationNavEvent
import ru.gardetra.sbis.catalog_common.domain.BarCodesController
import ru.gardetra.sbis.catalog_common.domain.BarCodesControllerImpl
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import timber.log.Timber

/**
 * Holds the card environment, from which each created store takes its store factory, dispatchers
 * and catalog controller.
 */
internal class NomenclatureCodesStoreFactory(
    private val env: NomenclatureCardEnv
) {

    /**
     * Each store gets its own Executor, with a fresh BarCodesControllerImpl. The reducer property
     * is set during construction, so it is ready by the time create runs. codeType is not passed,
     * so it starts at State's default.
     */
    fun create(nomenclature: Nomenclature): NomenclatureCodesStore =
        object : NomenclatureCodesStore, Store<Intent, State, Label> by env.storeFactory.create(
            name = "NOMENCLATURE_CODES_STORE",
            initialState = State(
                code = nomenclature.customNomenclature,
                article = nomenclature.article,
                codesList = nomenclature.codesList
            ),
            executorFactory = {
                Executor(
                    dispatcherProvider = env.dispatchers,
                    barCodesController = BarCodesControllerImpl(),
                    catalogController = env.catalogController.value
                )
            },
            reducer = reducer
        ) {}

    //region state
    val reducer: Reducer<State, Msg> = Reducer { msg ->
        val state = this
        // AddCode treats a null list as empty and appends. CodeChanged keeps the current codeType.
        // UpdateCodes overwrites all four fields, nulls included.
        when (msg) {
            is Msg.CodeChanged -> state.copy(code = msg.value)
            is Msg.AddCode -> state.copy(codesList = state.codesList.orEmpty() + msg.code)
            is Msg.ScannedCode -> state.copy(code = msg.code, codeType = msg.codeType)
            is Msg.UpdateCodes -> state.copy(
                code = msg.code,
                codeType = msg.codeType,
                article = msg.article,
                codesList = msg.codesList
            )
        }
    }

    /**
     * Internal changes the reducer applies; only the Executor creates them.
     */
    sealed interface Msg {
        data class AddCode(val code: PartyAndCode) : Msg
        data class CodeChanged(val value: String) : Msg
        data class ScannedCode(val code: String, val codeType: BarcodeType?) : Msg
        data class UpdateCodes(
            val code: String?,
            val codeType: BarcodeType?,
            val article: String?,
            val codesList: List<PartyAndCode>?
        ) : Msg
    }
    //endregion state

    //region executor
    class Executor(
        override val dispatcherProvider: DispatcherProvider,
        override val barCodesController: BarCodesController,
        override val catalogController: Controller
    ) : CoroutineExecutor<Intent, Unit, State, Msg, Label>(
        mainContext = dispatcherProvider.ui + SupervisorJob() + CoroutineExceptionHandler { _, e -> Timber.e(e) },
    ), CodeValidationDelegate {

        // getState is a function reference rather than a snapshot, so each call reads the state
        // produced by the latest dispatch. The coroutine in handleBarcode also reads the state
        // current after its suspension. Failures inside launched coroutines are logged through the
        // handler in mainContext. The SupervisorJob there stops one failure from cancelling the
        // scope.
        override fun executeIntent(intent: Intent) {
            val getState = ::state
            when (intent) {
                is Intent.CodeChanged -> {
                    dispatch(Msg.CodeChanged(intent.value))
                    sendChanges(getState())
                }

                is Intent.Barcode -> handleBarcode(getState, intent.barcode)
                is Intent.NomenclatureChanged -> {
                    intent.nomenclature.apply {
                        // codeType is reset to null, and no SendChanges is published for this
                        // intent.
                        dispatch(Msg.UpdateCodes(customNomenclature, null, article, codesList))
                    }
                }

                is Intent.UpdateCodes -> {
                    // EGAIS codes already in state survive an update. Each is put back at its old
                    // index in the incoming list. Example: state [A, E1, B] and incoming [X, Y]
                    // give [X, E1, Y]. An index past the end appends instead. Example: E at old
                    // index 3 with incoming [X] gives [X, E].
                    val newCodesList: List<PartyAndCode> = getState.invoke().codesList.orEmpty().let {
                        val egaisCodes = it.filter { code -> code.type == BarcodeType.EGAIS }
                        if (egaisCodes.isNotEmpty()) {
                            val newList = intent.codesList.toMutableList()
                            egaisCodes.forEach { code ->
                                val index = it.indexOf(code)
                                if (index > newList.size) newList.add(code)
                                else newList.add(index, code) //пытаемся сохранить порядок egais кодов
                            }
                            newList
                        } else intent.codesList
                    }
                    dispatch(Msg.UpdateCodes(intent.code, intent.codeType, intent.article, newCodesList))
                    sendChanges(getState())
                }

                is Intent.ConfirmAddExistsCode -> {
                    // The code is appended directly, without another validation pass.
                    dispatch(Msg.AddCode(intent.code))
                    sendChanges(getState())
                }
            }
        }

        private fun handleBarcode(
            getState: () -> State,
            barcode: String,
        ) {
            // A blank scan is dropped with no state change and no label.
            if (barcode.isBlank()) return
            scope.launch {
                val barcodeModel = barCodesController.parseCodesList(barcode).firstOrNull()
                // Only the first parsed code is used. An unparsable code, or a type other than
                // EAN13/EAN8, just becomes the current code, with a null type when nothing parsed.
                if (barcodeModel == null || !(barcodeModel.type == BarcodeType.EAN13 || barcodeModel.type == BarcodeType.EAN8)) {
                    dispatch(Msg.ScannedCode(code = barcode, codeType = barcodeModel?.type))
                    sendChanges(getState())
                    return@launch
                }

                val barcodeType = BarCodeTypeVm.mapTo(barcodeModel.type)
                val scanResult: CodeValidationNavEvent? =
                    validate(barcodeModel.barcode, barcodeType, getState().codesList.orEmpty())
                val partyAndCode = PartyAndCode(
                    code = barcodeModel.barcode,
                    type = barcodeModel.type
                )
                if (scanResult == null) {
                    dispatch(Msg.AddCode(partyAndCode))
                } else {
                    // When validation returns an event, the code is not added; the event is handed
                    // to the view with the candidate code.
                    publish(Label.ShowValidationResult(partyAndCode, scanResult))
                }
                // Published on both branches, so a code that was not added still reports the
                // unchanged state.
                sendChanges(getState())
            }
        }

        // codeType is not part of the published changes.
        private fun sendChanges(state: State) {
            publish(Label.SendChanges(state.code, state.article, state.codesList))
        }

    }
    //endregion executor
}
