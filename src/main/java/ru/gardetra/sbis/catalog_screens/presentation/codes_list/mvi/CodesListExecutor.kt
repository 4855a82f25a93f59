/*
 * Drives the codes-list screen of one nomenclature item as an MVIKotlin executor: executeAction
 * builds the row list once and subscribes to scanner input, and executeIntent routes user intents
 * to the private helpers. Editing happens on one selected row at a time. select commits the
 * previously selected row through applyChanges before switching. applyChanges validates through
 * the CodeValidationDelegate's validate and either flags an error on the row or saves it. Every
 * save or confirmed removal ends in sendResult, which publishes the whole code set as a
 * SuccessSaveCode label. Coroutines run in scope on the UI dispatcher under a SupervisorJob, and
 * each launch uses exceptionHandler.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes_list.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature
import ru.gardetra.sbis.catalog.generated.Controller
import ru.gardetra.sbis.catalog_common.data.BarCodeTypeVm
import ru.gardetra.sbis.catalog_common.data.CatalogException
import ru.gardetra.sbis.catalog_common.data.NetworkException
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeValidationDelegate
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeValidationNavEvent
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeNavEvent
import ru.gardetra.sbis.catalog_common.domain.BarCodesController
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_screens.domain.catalog.CatalogDataService
import ru.gardetra.sbis.catalog_screens.presentation.codes_list.view.item.CodeItemModel
import ru.gardetra.sbis.common.R as CommonR
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import timber.log.Timber

/**
 * Исполнитель MVI для экрана списка кодов
 *
 * @property barCodesController контроллер кодов
 * @property catalogDataService сервис данных каталога
 * @property barcodeFeature компонент сканирования для барокдов
 * @property dispatcherProvider провайдер корутин
 *
 * @see CoroutineExecutor
 * @see CodeValidationDelegate
 */
internal class CodesListExecutor(
    override val barCodesController: BarCodesController,
    override val catalogController: Controller,
    private val catalogDataService: CatalogDataService,
    private val barcodeFeature: BarcodeFeature?,
    override val dispatcherProvider: DispatcherProvider
) : CoroutineExecutor<CodesListStore.Intent, CodesListStore.Action, CodesListStore.State, CodesListStore.Message, CodesListStore.Label>(
    mainContext = SupervisorJob() + dispatcherProvider.ui
), CodeValidationDelegate {

    /**
     * Attached to every coroutine launched here, so a failed generation, validation or barcode
     * parse becomes a ShowError label instead of cancelling sibling jobs. When no message can be
     * derived, the error is only logged by parseErrorMessage and nothing is shown.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        val errorMessage = exception.parseErrorMessage()
        if (errorMessage != null) {
            publish(CodesListStore.Label.ShowError(errorMessage))
        }
    }

    /**
     * Rows are built in a fixed order: custom nomenclature first, then the article if present,
     * then the barcodes, then one blank new row in change mode. For example, article "A1", two
     * barcodes and changeMode true give five rows. data is read once here, so the changeMode
     * checks inside the flows below use the value from this moment.
     */
    override fun executeAction(action: CodesListStore.Action) {
        // A function reference rather than a snapshot, so helpers that run later, including inside
        // coroutines, read the state current at that time.
        val getState = ::state
        val data = getState().codesListModel
        val codes = mutableListOf<CodeItemModel>()

        val customNomenclatureCode = CodeItemModel(
            code = PartyAndCode(data.customNomenclature, null),
            barcodeTypeVm = BarCodeTypeVm.CUSTOM_NOMENCLATURE
        )
        codes.add(customNomenclatureCode)

        if (data.article != null) {
            val vendorCode = CodeItemModel(
                code = PartyAndCode(data.article, null),
                barcodeTypeVm = BarCodeTypeVm.VENDOR_CODE
            )
            codes.add(vendorCode)
        }

        // A barcode whose type is null, or whose type has no view-model counterpart, is shown as
        // USER.
        val barcodesList = data.codesList.map { component ->
            CodeItemModel(
                code = component,
                barcodeTypeVm = component.type?.let { BarCodeTypeVm.mapTo(it) } ?: BarCodeTypeVm.USER
            )
        }
        codes.addAll(barcodesList)

        // This blank row is the one handleBarcodeEvent fills when no row is selected.
        if (data.changeMode) {
            val newCodeModel = CodeItemModel(
                code = PartyAndCode(null, null),
                isNew = true,
                barcodeTypeVm = BarCodeTypeVm.USER
            )
            codes.add(newCodeModel)
        }

        dispatch(CodesListStore.Message.UpdateList(codes))

        // Without a barcode feature there is no scanner subscription and accessManualScan keeps
        // its state default. Scanned values are ignored outside change mode and when blank.
        barcodeFeature?.apply {
            barcodeObservable(key = CodesListExecutor::class.java.canonicalName)
                .asFlow()
                .onEach { barcode ->
                    if (data.changeMode && barcode.isNotBlank()) {
                        handleBarcodeEvent(barcode, getState)
                    }
                }
                .launchIn(scope)

            // onStart sets manual scan access from changeMode and camera presence before the first
            // hardware value arrives. Each later emission also turns it off while a hardware
            // scanner is connected.
            hasActiveHardwareDevice()
                .asFlow()
                .onStart {
                    dispatch(
                        CodesListStore.Message.UpdateAccessManualScan(
                            accessManualScan = data.changeMode && hasCamera
                        )
                    )
                }
                .onEach { connected ->
                    dispatch(
                        CodesListStore.Message.UpdateAccessManualScan(
                            accessManualScan = data.changeMode && !connected && hasCamera
                        )
                    )
                }
                .launchIn(scope)
        }
    }

    override fun executeIntent(intent: CodesListStore.Intent) {
        val getState = ::state
        when (intent) {
            is CodesListStore.Intent.Select ->
                select(intent.viewState, getState)

            is CodesListStore.Intent.Remove -> {
                // The row is only remembered here; it is removed after the user confirms through
                // ConfirmRemove.
                dispatch(CodesListStore.Message.UpdateProcessedCodeItemModel(intent.viewState))
                publish(CodesListStore.Label.ShowConfirmRemoveDialog)
            }

            CodesListStore.Intent.ConfirmAddExistCode -> {
                // Reached after the user accepts a code reported as CodeExists; that branch of
                // applyChanges stored the row in processedCodeItemModel, so it is saved now and
                // then cleared.
                getState().processedCodeItemModel?.let { saveCodeItemModel(it, getState) }
                dispatch(CodesListStore.Message.UpdateProcessedCodeItemModel(null))
            }

            CodesListStore.Intent.ConfirmRemove -> {
                dispatch(CodesListStore.Message.ConfirmRemove)
                // Called after the dispatch so that the result is built from the state produced by
                // ConfirmRemove.
                sendResult(getState())
            }

            CodesListStore.Intent.DeclineRemove -> {
                dispatch(CodesListStore.Message.UpdateProcessedCodeItemModel(null))
            }

            is CodesListStore.Intent.ResetSelect -> {
                val viewState = intent.viewState
                resetSelect(viewState)
            }

            is CodesListStore.Intent.ChangeBarcodeType -> {
                dispatch(
                    CodesListStore.Message.UpdateCodeItemModel(
                        intent.viewState.copy(changeBarCodeTypeVm = intent.barcodeType)
                    )
                )
            }

            is CodesListStore.Intent.GenerateCode -> {
                // If the row's chosen type has no BarcodeType counterpart, an EAN13 code is
                // requested. A null result from the service leaves the row unchanged. The row's
                // type is then set from the requested type, falling back to USER.
                scope.launch(exceptionHandler) {
                    val type = BarCodeTypeVm.mapTo(intent.viewState.changeBarCodeTypeVm) ?: BarcodeType.EAN13
                    val generatedCode = catalogDataService.generateCode(type) ?: return@launch
                    val codeType = BarCodeTypeVm.mapTo(type) ?: BarCodeTypeVm.USER

                    dispatch(
                        CodesListStore.Message.UpdateCodeItemModel(
                            intent.viewState.copy(
                                changeCode = generatedCode,
                                changeBarCodeTypeVm = codeType
                            )
                        )
                    )
                }
            }

            is CodesListStore.Intent.OnShowBarcodeScanner -> {
                val state = getState()
                // The scanner opens in change mode or when manual scanning is allowed.
                if (state.codesListModel.changeMode || state.accessManualScan) {
                    publish(CodesListStore.Label.ShowBarcodeScanner)
                }
            }

            is CodesListStore.Intent.ApplyChanges -> {
                applyChanges(intent.viewState, null, getState)
            }

            is CodesListStore.Intent.ChooseBarcodeType -> {
                publish(
                    CodesListStore.Label.ChooseBarcodeType(
                        intent.item,
                        intent.tag,
                        getState().codes
                    )
                )
            }

            is CodesListStore.Intent.OnBarcodeEvent -> {
                // Unlike the scanner subscription, this path does not check changeMode before
                // handling the barcode.
                handleBarcodeEvent(intent.barcode, getState)
            }
        }
    }

    /**
     * Commits the edit of one row. nextSelectCodeItemModel is the row to select afterwards when
     * the call comes from select, and it is selected only after a successful save or when there
     * was nothing to save. Outside change mode, nothing happens.
     */
    private fun applyChanges(
        viewState: CodeItemModel,
        nextSelectCodeItemModel: CodeItemModel?,
        getState: () -> CodesListStore.State
    ) {
        val state = getState()
        if (!state.codesListModel.changeMode) {
            return
        }

        // An untouched row is just deselected with its committed values restored, so no validation
        // runs.
        if (!viewState.hasChanges) {
            resetSelect(viewState)
            publish(CodesListStore.Label.HideKeyboard)
            nextSelectCodeItemModel?.let { select(it, getState) }
            return
        }

        // Trimming is used only for this emptiness check; the untrimmed changeCode is what gets
        // validated and saved below.
        val newCode = viewState.changeCode?.trim()
        if (newCode.isNullOrEmpty()) {
            dispatch(
                CodesListStore.Message.UpdateCodeItemModel(
                    viewState
                        .resetError()
                        .copy(
                            hasEmptyCodeError = true,
                            changeCode = ""
                        ),
                    false
                )
            )
            return
        }

        scope.launch(exceptionHandler) {
            // A var because validate may report a corrected type through onChangedCodeType, which
            // replaces the edited type before the result is used.
            var changedViewState = viewState.resetError()
            val rawCode = viewState.changeCode ?: return@launch
            val rawType = viewState.changeBarCodeTypeVm
            // Codes of all other rows, so the row's own previous code is not reported as a local
            // duplicate. This uses the state captured before the launch.
            val localCodes = state.codes.map { it.takeIf { item -> item.identifier != viewState.identifier }?.code }.filterNotNull()
            // True when only the type was edited, for example code "123" left as "123" with the
            // type switched; validate receives this as isChangedOnlyType.
            val isEqualCode = viewState.changeCode == (viewState.code?.code ?: null)
            val navEvent = validate(
                code = rawCode,
                codeType = rawType,
                existsCodes = localCodes,
                onChangedCodeType = { validatedType ->
                    val codeType = BarCodeTypeVm.mapTo(validatedType)
                    changedViewState = changedViewState.copy(changeBarCodeTypeVm = codeType ?: BarCodeTypeVm.USER).resetError()
                },
                isChangedOnlyType = isEqualCode
            )
            // A null event means the code passed validation; any event marks the row with the
            // matching error flag and stops without saving.
            if (navEvent != null) {
                when (navEvent) {
                    is CodeValidationNavEvent.CodeExists -> {
                        dispatch(
                            CodesListStore.Message.UpdateCodeItemModel(
                                changedViewState.copy(isCodeExistsError = true),
                                false
                            )
                        )
                        // Kept so that ConfirmAddExistCode can save this exact row if the user
                        // chooses to add the code anyway.
                        dispatch(CodesListStore.Message.UpdateProcessedCodeItemModel(changedViewState))
                        publish(
                            CodesListStore.Label.HandleCodeNavEvent(
                                codeNavEvent = CodeNavEvent(
                                    event = navEvent,
                                    code = changedViewState.changeCode,
                                    codeType = BarCodeTypeVm.mapTo(changedViewState.changeBarCodeTypeVm)
                                ),
                                nomName = state.codesListModel.nomenclatureName
                            )
                        )

                        publish(CodesListStore.Label.HideKeyboard)
                    }

                    // The code duplicates another row in this list, so the row is only flagged.
                    CodeValidationNavEvent.LocalCodeExists -> {
                        dispatch(
                            CodesListStore.Message.UpdateCodeItemModel(
                                changedViewState.copy(isAlreadyExistError = true),
                                false
                            )
                        )
                    }

                    CodeValidationNavEvent.NotValidCode -> {
                        dispatch(
                            CodesListStore.Message.UpdateCodeItemModel(
                                changedViewState.copy(errorCodeNotValid = true),
                                false
                            )
                        )
                    }
                }
                return@launch
            }

            // Save, then move selection to the row the user tapped, if any.
            saveCodeItemModel(changedViewState, getState = getState)
            publish(CodesListStore.Label.HideKeyboard)
            nextSelectCodeItemModel?.let { select(it, getState) }
        }
    }

    /**
     * Moves the edit fields into the committed code and barcodeTypeVm and clears the selected and
     * new flags. A row whose code is null keeps a null code, because copy runs only on an existing
     * PartyAndCode.
     */
    private fun saveCodeItemModel(viewState: CodeItemModel, getState: () -> CodesListStore.State) {
        dispatch(
            CodesListStore.Message.UpdateCodeItemModel(
                viewState
                    .copy(
                        isSelected = false,
                        isNew = false,
                        code = viewState.code?.copy(
                            code = viewState.changeCode,
                            type = BarCodeTypeVm.mapTo(viewState.changeBarCodeTypeVm)
                        ),
                        barcodeTypeVm = viewState.changeBarCodeTypeVm
                    )
            )
        )

        // Checked on the incoming model, which still has isNew set, so the AddNewElement message
        // is sent only when a new row is saved.
        if (viewState.isNew) {
            dispatch(CodesListStore.Message.AddNewElement)
        }

        sendResult(getState())
    }

    /**
     * Selection changes only in change mode and only when the tapped row is not already selected.
     */
    private fun select(viewState: CodeItemModel, getState: () -> CodesListStore.State) {
        val state = getState()
        if (state.codesListModel.changeMode && !viewState.isSelected) {
            val lastSelected = state.codes.firstOrNull { it.isSelected }
            if (lastSelected != null) {
                val isNewCodeSelect: Boolean = lastSelected.id != viewState.id
                // A blank new row with an empty code and USER type counts as unchanged, so leaving
                // it skips validation. Any other previously selected row is passed through
                // applyChanges, which selects the tapped row only after that row is saved.
                val hasChanges: Boolean = !(lastSelected.isNew &&
                        lastSelected.changeCode.isNullOrEmpty() &&
                        lastSelected.changeBarCodeTypeVm == BarCodeTypeVm.USER)

                if (isNewCodeSelect && hasChanges) {
                    applyChanges(lastSelected, viewState, getState)
                    return
                }
            }
            dispatch(CodesListStore.Message.ResetSelect(viewState.identifier))
        }
    }

    /**
     * Discards the row's edits by copying the committed code and type back into the edit fields.
     */
    private fun resetSelect(viewState: CodeItemModel) {
        dispatch(
            CodesListStore.Message.UpdateCodeItemModel(
                viewState.copy(
                    isSelected = false,
                    changeCode = viewState.code?.code,
                    changeBarCodeTypeVm = viewState.barcodeTypeVm
                )
            )
        )
    }

    /**
     * Передать результат выбора кодов. Сами коды уже сохранены
     */
    private fun sendResult(state: CodesListStore.State) {
        // The first custom-nomenclature row and the first vendor-code row are taken out and
        // reported separately. The remaining rows become the code list, skipping rows still marked
        // new and rows with a null code. For example, custom, article, two barcodes and a blank
        // new row give two codes.
        val codes = state.codes.toMutableList()
        val customNomenclatureCode = codes.find { it.barcodeTypeVm == BarCodeTypeVm.CUSTOM_NOMENCLATURE }
        val vendorCode = codes.find { it.barcodeTypeVm == BarCodeTypeVm.VENDOR_CODE }

        customNomenclatureCode?.let { codes.remove(it) }
        vendorCode?.let { codes.remove(it) }

        val newCustomNomenclatureCode = customNomenclatureCode?.code?.code
        val newCustomNomenclatureType = customNomenclatureCode?.barcodeTypeVm
        val newArticle = vendorCode?.code?.code
        val newCodes = codes
            .map { component -> component.takeUnless { it.isNew }?.code }
            .mapNotNull { it }

        publish(
            CodesListStore.Label.SuccessSaveCode(
                newCustomNomenclatureCode,
                newCustomNomenclatureType,
                newArticle,
                newCodes
            )
        )
    }

    /**
     * Parses the scanned string and takes the first parsed model, falling back to the raw string
     * as a USER code. The result goes into the selected row, or into every row marked new when
     * none is selected. The value is not validated or saved until ApplyChanges.
     */
    private fun handleBarcodeEvent(barcode: String, getState: () -> CodesListStore.State) {
        scope.launch(exceptionHandler) {
            val model =
                barCodesController.parseCodesList(barcode).firstOrNull() ?: BarCodesController.BarcodeModel(
                    barcode,
                    BarcodeType.USER
                )
            // When the parsed type maps to a view-model type, the parsed barcode value is used;
            // otherwise the raw scanned string is kept.
            val needMapType = BarCodeTypeVm.mapTo(model.type) != null
            val state = getState().codes
            val hasSelectedItem = state.any { it.isSelected }

            val newState = state.map { viewState ->
                if (hasSelectedItem && viewState.isSelected
                    || !hasSelectedItem && viewState.isNew
                ) {
                    // The target row is selected and its previous error flags are cleared.
                    viewState.resetError().copy(
                        isSelected = true,
                        changeCode = if (needMapType) model.barcode else barcode,
                        changeBarCodeTypeVm = BarCodeTypeVm.mapTo(model.type) ?: BarCodeTypeVm.USER
                    )
                } else {
                    viewState
                }
            }

            dispatch(CodesListStore.Message.UpdateList(newState))
        }
    }

    /**
     * Попытаться получить локализованое сообщение об ошибке
     */
    private fun Throwable.parseErrorMessage(): SbisString? {
        // Every throwable is logged before mapping. Network failures get a fixed resource text. A
        // CatalogException uses its userMessage unless that is blank, then its message. Any other
        // throwable uses its localized message, then its message. The result is null when all of
        // these are null.
        Timber.d(this)
        return when (this) {
            is NetworkException ->
                PlatformSbisString.Res(CommonR.string.common_no_network_available_check_connection)

            is CatalogException -> (this.userMessage?.takeUnless { it.isBlank() }
                ?: this.message)?.let(PlatformSbisString::Value)

            else -> (this.localizedMessage ?: this.message)?.let(PlatformSbisString::Value)
        }
    }
}
