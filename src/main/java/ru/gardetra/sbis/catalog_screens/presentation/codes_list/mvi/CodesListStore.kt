/*
 * Keeps the state of an editable list of code items and turns the fragment's actions into screen
 * navigation, built on the MVIKotlin store pattern. Intents go to CodesListExecutor, which emits
 * Messages that reduce folds into State, and Labels that describe side effects. create builds the
 * store and starts it with a single Action.Init. init must then be called with the host fragment,
 * which builds the router and starts collecting labels in that fragment's lifecycleScope, so
 * navigation stops when that scope ends.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes_list.mvi

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.labels

import java.util.UUID

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.generated.Controller
import ru.gardetra.sbis.catalog_common.data.BarCodeTypeVm
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeNavEvent
import ru.gardetra.sbis.catalog_common.domain.BarCodesController
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_decl.screens.codes.CodesListModel
import ru.gardetra.sbis.catalog_screens.domain.catalog.CatalogDataService
import ru.gardetra.sbis.catalog_screens.presentation.codes_list.view.item.CodeItemModel
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

internal interface CodesListStore :
    Store<CodesListStore.Intent, CodesListStore.State, CodesListStore.Label> {

    /**
     * mvi намерения.
     */
    sealed interface Intent {

        data class ApplyChanges(val viewState: CodeItemModel) : Intent
        data class Remove(val viewState: CodeItemModel) : Intent
        data class ChooseBarcodeType(val item: CodeItemModel, val tag: String) : Intent
        data class GenerateCode(val viewState: CodeItemModel) : Intent
        data object OnShowBarcodeScanner : Intent
        data class OnBarcodeEvent(val barcode: String) : Intent
        data object ConfirmRemove : Intent
        data object DeclineRemove : Intent
        data object ConfirmAddExistCode : Intent
        data class ChangeBarcodeType(val viewState: CodeItemModel, val barcodeType: BarCodeTypeVm) : Intent
        data class ResetSelect(val viewState: CodeItemModel) : Intent
        data class Select(val viewState: CodeItemModel) : Intent
    }

    /**
     * mvi side effects. События для внешнего взаимодействия.
     */
    sealed interface Label {
        data class ChooseBarcodeType(
            val item: CodeItemModel,
            val tag: String,
            val codes: List<CodeItemModel>
        ) : Label

        data class SuccessSaveCode(
            val customNomenclature: String?,
            val customCodeType: BarCodeTypeVm?,
            val article: String?,
            val codesList: List<PartyAndCode>
        ) : Label

        data object ShowBarcodeScanner : Label
        data object ShowConfirmRemoveDialog : Label
        data object HideKeyboard : Label
        data class HandleCodeNavEvent(val codeNavEvent: CodeNavEvent, val nomName: String?) : Label
        data class ShowError(val message: SbisString) : Label
    }

    /**
     * mvi actions для начальной настройки при старте среды
     */
    sealed interface Action {
        data object Init : Action
    }

    /**
     * Internal messages from the executor to reduce, and reduce handles every case. Each case
     * replaces only the State fields it names and leaves the rest as they are.
     */
    sealed interface Message {
        data class UpdateList(val codes: List<CodeItemModel>) : Message
        data class UpdateAccessManualScan(val accessManualScan: Boolean) : Message
        data class UpdateProcessedCodeItemModel(val processedCodeItemModel: CodeItemModel?) : Message
        /**
         * With needResetError left at its default of true, reduce calls resetError on the incoming
         * model before storing it. Pass false to keep whatever error the model already carries.
         */
        data class UpdateCodeItemModel(
            val model: CodeItemModel,
            val needResetError: Boolean = true
        ) : Message
        /**
         * Carries the identifier of the item to mark as selected; reduce clears the selection on
         * every other item in the same pass.
         */
        data class ResetSelect(val selectedId: UUID) : Message
        data object ConfirmRemove : Message
        /**
         * Has no payload because reduce builds the blank item itself.
         */
        data object AddNewElement : Message
    }

    /**
     * mvi состояния.
     */
    data class State(
        val codesListModel: CodesListModel,
        val codes: List<CodeItemModel> = emptyList(),
        val accessManualScan: Boolean = false,
        val processedCodeItemModel: CodeItemModel? = null
    )

    /**
     * Must be called before any label can reach navigation, since the router only exists after
     * this call. Each call starts a new label collector in the given fragment's lifecycleScope.
     */
    fun init(
        fragment: Fragment,
        barcodeFeature: BarcodeFeature?,
        barcodeScannerLauncher: ActivityResultLauncher<android.content.Intent>
    )

    companion object {
        /**
         * Wires the factory-made store with a fixed name, an initial State that holds only
         * codesListModel, and a bootstrapper that dispatches Action.Init once. The executor
         * receives every injected dependency, while state changes go through reduce alone.
         */
        fun create(
            codesListModel: CodesListModel,
            storeFactory: StoreFactory,
            barCodesController: BarCodesController,
            catalogController: Controller,
            catalogDataService: CatalogDataService,
            barcodeFeature: BarcodeFeature?,
            dispatcherProvider: DispatcherProvider
        ): CodesListStore {

            // The anonymous object hands every Store member to the factory-made store and adds
            // only init and the router field.
            return object : CodesListStore,
                Store<Intent, State, Label> by storeFactory.create(
                    name = "CodesListStore",
                    initialState = State(
                        codesListModel = codesListModel
                    ),
                    bootstrapper = SimpleBootstrapper(Action.Init),
                    executorFactory = {
                        CodesListExecutor(
                            barCodesController = barCodesController,
                            catalogController = catalogController,
                            catalogDataService = catalogDataService,
                            barcodeFeature = barcodeFeature,
                            dispatcherProvider = dispatcherProvider
                        )
                    },
                    reducer = ::reduce
                ) {
                // Assigned only in init, and read only inside the label handler that init starts
                // after the assignment.
                private lateinit var router: CodesListRouter

                override fun init(
                    fragment: Fragment,
                    barcodeFeature: BarcodeFeature?,
                    barcodeScannerLauncher: ActivityResultLauncher<android.content.Intent>
                ) {
                    // The router needs the scanner feature and launcher passed to init, not the
                    // barcodeFeature given to create, and it reaches the screen through a
                    // navigator bound to the fragment.
                    router = CodesListRouterImpl(
                        barcodeFeature = barcodeFeature,
                        barcodeScannerLauncher = barcodeScannerLauncher
                    ).apply {
                        attachNavigator(WeakLifecycleNavigator(fragment))
                    }

                    // Each Label case maps to exactly one router call with the same data.
                    // HandleCodeNavEvent also passes a fresh ConfirmAddExistsCodeCallbackImpl,
                    // created for each such label.
                    labels.onEach { label ->
                        when (label) {
                            is Label.ChooseBarcodeType -> {
                                router.chooseBarcodeType(
                                    item = label.item,
                                    tag = label.tag,
                                    codes = label.codes
                                )
                            }
                            Label.HideKeyboard -> router.hideKeyboard()

                            Label.ShowConfirmRemoveDialog -> router.showConfirmRemoveDialog()
                            Label.ShowBarcodeScanner -> router.showBarcodeScanner()
                            is Label.SuccessSaveCode -> router.successSaveCode(
                                customNomenclature = label.customNomenclature,
                                customCodeType = label.customCodeType,
                                article = label.article,
                                codesList = label.codesList
                            )
                            is Label.HandleCodeNavEvent -> router.handleCodeNavEvent(
                                codeNavEvent = label.codeNavEvent,
                                nomName = label.nomName,
                                callback = ConfirmAddExistsCodeCallbackImpl()
                            )

                            is Label.ShowError -> {
                                router.showError(label.message)
                            }
                        }
                    }.launchIn(fragment.lifecycleScope)

                }
            }
        }

        /**
         * Reducer, обработка mvi сообщений, формат State -> Message -> State.
         * Работа только с UI моделью.
         */
        private fun reduce(
            state: State,
            message: Message
        ): State = when (message) {
            is Message.UpdateList -> {
                state.copy(
                    codes = message.codes
                )
            }
            is Message.UpdateAccessManualScan -> {
                state.copy(
                    accessManualScan = message.accessManualScan
                )
            }
            is Message.UpdateProcessedCodeItemModel -> {
                state.copy(
                    processedCodeItemModel = message.processedCodeItemModel
                )
            }
            is Message.ConfirmRemove -> {
                // The working copy keeps the State list unchanged, so older states never see the
                // removal.
                val updatedCodes = state.codes.toMutableList()
                // Removes the first element equal to the processed item. When no item is being
                // processed, the list stays as it is, yet processedCodeItemModel is still cleared
                // below. Example: codes [A, B, C] with B processed gives codes [A, C] and
                // processedCodeItemModel null.
                state.processedCodeItemModel?.let { updatedCodes.remove(it) }
                state.copy(
                    codes = updatedCodes,
                    processedCodeItemModel = null
                )
            }
            is Message.ResetSelect -> {
                // Rebuilds every item, not just the selected one. Each item first has its error
                // reset, then isSelected is true only for a matching identifier. Example: with ids
                // 1, 2, 3 and selectedId 2, only item 2 ends up selected.
                val codes = state.codes.map {
                    // The other fields are read from the reset copy, while changeCode and the last
                    // argument come from the item as it was before the reset.
                    val updatedViewState = it.resetError()
                    // The seventh property takes the saved barcode type back.
                    updatedViewState.copy(
                        identifier = updatedViewState.identifier,
                        isSelected = it.identifier == message.selectedId,
                        isNew = updatedViewState.isNew,
                        code = updatedViewState.code,
                        barcodeTypeVm = updatedViewState.barcodeTypeVm,
                        changeCode = it.code?.code,
                        it.barcodeTypeVm
                    )
                }
                state.copy(
                    codes = codes
                )
            }
            is Message.UpdateCodeItemModel -> {
                // Replaces every item whose identifier matches the message model and keeps the
                // rest by reference. If no identifier matches, the list comes back with the same
                // contents.
                val updatedCodes = state.codes.map {
                    if (it.identifier == message.model.identifier) {
                        // Example: an incoming model that carries an error is stored cleared
                        // unless the sender set needResetError to false.
                        if (message.needResetError) {
                            message.model.resetError()
                        } else {
                            message.model
                        }
                    } else {
                        it
                    }
                }

                state.copy(
                    codes = updatedCodes
                )
            }
            is Message.AddNewElement -> {
                // Appends the new item at the end, so a list of two items becomes three with the
                // blank one last.
                val updatedCodes = state.codes
                    .toMutableList()
                    .apply {
                        // The blank item has a PartyAndCode with both values null, is flagged as
                        // new and uses the USER barcode type. Its identifier and every other field
                        // come from the CodeItemModel defaults.
                        add(
                            CodeItemModel(
                                code = PartyAndCode(null, null),
                                isNew = true,
                                barcodeTypeVm = BarCodeTypeVm.USER
                            )
                        )
                    }
                state.copy(
                    codes = updatedCodes
                )
            }
        }
    }
}
