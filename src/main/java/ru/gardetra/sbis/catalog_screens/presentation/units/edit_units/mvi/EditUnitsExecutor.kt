/*
 * Runs the logic of the screen that adds or edits one unit pack of a nomenclature. Intents become
 * messages for the reducer or labels for the router, and the finished pack goes to the shared
 * NomPacksMviStore. The Init action seeds the screen state from that store and from the edited
 * pack, if any. Saving checks the pack in a fixed order and stops at the first failure with an
 * error message. Barcode checks come from CodeValidationDelegate, fed by the overridden
 * controllers; when they need a dialog, a navigation label is published, and ConfirmAddExistCode
 * later saves without that check.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.edit_units.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.gardetra.sbis.catalog.generated.Controller
import ru.gardetra.sbis.catalog_common.data.BarCodeTypeVm
import ru.gardetra.sbis.catalog_common.data.CatalogException
import ru.gardetra.sbis.catalog_common.data.NetworkException
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeNavEvent
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeValidationDelegate
import ru.gardetra.sbis.catalog_common.domain.BarCodesController
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.MeasureUnit.Companion.isWeightMeasureUnit
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.Packs.Companion.contentEquals
import ru.gardetra.sbis.catalog_decl.catalog.Packs.Companion.getName
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.data.classifier.toPacks
import ru.gardetra.sbis.catalog_screens.domain.catalog.CatalogDataService
import ru.gardetra.sbis.catalog_screens.presentation.units.component.NomPacksMviStore
import ru.gardetra.sbis.catalog_screens.presentation.units.edit_units.mvi.EditUnitsStore.Action
import ru.gardetra.sbis.catalog_screens.presentation.units.edit_units.mvi.EditUnitsStore.Intent
import ru.gardetra.sbis.catalog_screens.presentation.units.edit_units.mvi.EditUnitsStore.Label
import ru.gardetra.sbis.catalog_screens.presentation.units.edit_units.mvi.EditUnitsStore.Message
import ru.gardetra.sbis.catalog_screens.presentation.units.edit_units.mvi.EditUnitsStore.State
import ru.gardetra.sbis.commonstorekeeper.removeSpaces
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import timber.log.Timber

/**
 * Decimal places kept when a quantity is inverted, so 1/3 is stored as 0.33333333.
 */
private const val MAX_FRACTION_QTY = 8

/**
 * @property barCodesController Ссылка на preview контроллера ШК.
 * @property catalogController Ссылка на preview контроллера каталога.
 * @property catalogDataService Сервис для работы с данными справочника.
 * @property store Хранилище вне фрагмента.
 * @property dispatcherProvider Предоставляет диспетчер для создания контекста корутин.
 */
internal class EditUnitsExecutor(
    override val barCodesController: BarCodesController,
    override val catalogController: Controller,
    private val catalogDataService: CatalogDataService,
    private val store: NomPacksMviStore,
    override val dispatcherProvider: DispatcherProvider
) : CoroutineExecutor<Intent, Action, State, Message, Label>(dispatcherProvider.ui + SupervisorJob()),
    CodeValidationDelegate {

    /** Показывает пользователю ошибку, возникшую в корутине. */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        parseErrorMessage(throwable)?.let {
            // A throwable that yields no text publishes nothing, so that error is only logged.
            publish(Label.ShowError(it))
        }
    }

    /** Описание типа штрихкода, для неизвестного типа - пользовательское описание. */
    private fun BarcodeType?.getCodeTypeValue(): SbisString {
        // A null type gets the user-description text, and so does a type that mapTo cannot map or
        // that has no description.
        this ?: return PlatformSbisString.Res(ru.gardetra.sbis.catalog_common.R.string.catalog_common_user_description)

        return BarCodeTypeVm.mapTo(this)?.description?.let {
            PlatformSbisString.Res(it)
        } ?: PlatformSbisString.Res(ru.gardetra.sbis.catalog_common.R.string.catalog_common_user_description)
    }

    /** Текст ошибки для пользователя. */
    private fun parseErrorMessage(throwable: Throwable): SbisString? {
        // Every error is logged at debug level before mapping, including those that end up with no
        // message.
        Timber.d(throwable)
        return when (throwable) {
            is NetworkException -> {
                PlatformSbisString.Res(ru.gardetra.sbis.common.R.string.common_no_network_available_check_connection)
            }

            is CatalogException -> {
                // A blank user message falls back to the exception message; if both are missing
                // the result is null and the handler shows nothing.
                val errorMessage: String? =
                    throwable.userMessage.ifBlank { null } ?: throwable.message
                errorMessage?.let { PlatformSbisString.Value(it) }
            }

            else -> {
                (throwable.localizedMessage ?: throwable.message)?.let {
                    PlatformSbisString.Value(it)
                }
            }
        }
    }

    /**
     * Действие сохранения данных.
     * @param getState геттер состояния.
     */
    private fun save(
        getState: () -> State,
        withoutCheckCode: Boolean = false
    ) {
        // Runs in the executor scope on the UI dispatcher; an exception from validation or the
        // store goes to exceptionHandler and becomes an error label.
        scope.launch(exceptionHandler) {
            // The checks below run in order and return at the first failure, so each attempt
            // dispatches at most one error.
            val state = getState()
            val packToAdd = state.pack?.pack?.base

            if (packToAdd == null) {
                dispatch(
                    Message.MainPackError(
                        PlatformSbisString.Res(R.string.catalog_screens_eror_msg_empty_field)
                    )
                )
                return@launch
            }

            // This list from the shared store, built with oldPackModel, is used for both the
            // duplicate check and the weight-unit check.
            val packsList = store.state.getPacksListWithoutPacksAndCurrentPack(state.oldPackModel)

            // Any pack equal in content to the new one blocks saving with a duplicate error.
            if (packsList.any { it.contentEquals(packToAdd, isPack = true) }) {
                dispatch(
                    Message.MainPackError(
                        PlatformSbisString.Res(R.string.catalog_screens_units_duplicate_failure)
                    )
                )
                return@launch
            }

            // A count that is zero or negative is rejected, and so is a null count, which is what
            // unparsable input produces.
            if (state.countValue == null || state.countValue <= 0.0) {
                dispatch(
                    Message.CountError(
                        PlatformSbisString.Res(R.string.catalog_screens_selling_empty_quantity_error)
                    )
                )
                return@launch
            }

            // Only one weight unit is allowed, so adding a weight unit fails when the list already
            // holds one.
            if (
                packToAdd.code?.isWeightMeasureUnit == true &&
                packsList.any { it.code?.isWeightMeasureUnit == true }
            ) {
                dispatch(
                    Message.MainPackError(
                        PlatformSbisString.Res(R.string.catalog_screens_units_already_has_weight_failure)
                    )
                )
                return@launch
            }

            val code = state.codeValue
            // Validation is skipped for an empty code and when withoutCheckCode is true, which is
            // the ConfirmAddExistCode path.
            if (withoutCheckCode.not() && code.isNotEmpty()) {
                val oldCode = state.oldPackCode
                // A code whose text and type both match the code loaded in Init needs no new
                // check; a change in either one re-validates.
                val isEqualOldCodeAndNewCode = (code == oldCode?.code) &&
                        (state.codeType == oldCode?.type)
                if (isEqualOldCodeAndNewCode.not()) {
                    val codeType = state.codeType?.let { BarCodeTypeVm.mapTo(it) }
                    // A non-null result stops saving and asks the router to show it.
                    // onChangedCodeType may switch the type first, so the label reads codeType
                    // through getState() rather than the captured state.
                    validate(
                        code = code,
                        codeType = codeType,
                        existsCodes = store.state.codesList,
                        onChangedCodeType = { foundCodeType ->
                            dispatch(Message.ChangeBarcodeType(foundCodeType, foundCodeType.getCodeTypeValue()))
                        }
                    )?.let { event ->
                        publish(
                            Label.HandleCodeNavEvent(
                                codeNavEvent = CodeNavEvent(
                                    event,
                                    code,
                                    getState().codeType
                                ),
                                nomName = store.state.nomenclatureName
                            )
                        )
                        return@launch
                    }
                }
            }

            // pack is non-null because packToAdd came from it. The pack is flagged as base unit
            // when its price equals the base pack's price, including when both are null.
            val prices = state.pack!!.copy(isBaseUnit = state.pack.price == store.state.basePack?.price)

            // Hands the pack, the code and the old pack to the shared store. An empty code is sent
            // as null, and codeType is read again so a type set during validation is kept.
            store.accept(
                NomPacksMviStore.Intent.UpdatePacksAndCodes(
                    pack = prices,
                    code = code.ifEmpty { null },
                    codeType = getState().codeType,
                    oldPack = state.oldPackModel
                )
            )

            // The screen closes only after the store has been given the update.
            publish(Label.Close)
        }
    }

    /**
     * Обновить обработанные данные о кол-ве и коэффициенте пересчета.
     * @param state стейт для обработки.
     */
    private fun updateCountData(state: State) {
        // Replaces countValue with its inverse: 4.0 gives 0.25 and 3.0 gives 0.33333333. A null
        // count becomes the text "null", fails to parse, and ends up as 0.0, as zero or negative
        // counts do.
        state.countValue.toString().removeSpaces().toDoubleOrNull()?.let {
            if (it > 0) {
                1 / it
            } else {
                null
            }
        }.let { coefficient ->
            dispatch(
                Message.UpdateData(
                    state = state.copy(
                        countValue = coefficient
                            ?.toBigDecimal()
                            ?.setScale(MAX_FRACTION_QTY, RoundingMode.HALF_UP)
                            ?.toDouble()
                            ?: 0.0
                    )
                )
            )
        }
    }

    /**
     * Обновить подпись единиц и название упаковки с учетом перестановки сторон пересчета.
     * @param state стейт для обработки.
     */
    private fun updatePackSwapData(state: State) {
        // When swapped, the label names the pack being added and the name field shows the base
        // pack; unswapped, the two are reversed.
        val mainPack =
            store.state.basePack?.pack?.base
        val packToAdd = state.pack?.pack?.base
        val labelPack = if (state.isSwapped) packToAdd else mainPack
        val namePack = if (state.isSwapped) mainPack else packToAdd
        dispatch(
            Message.UpdateData(
                state = state.copy(
                    leftSwapText = PlatformSbisString.ResWithArgs(
                        R.string.catalog_screens_1_with_units_label,
                        arrayOf(labelPack.getName)
                    ),
                    rightSwapPackText = namePack.getName
                )
            )
        )
    }

    override fun executeAction(action: Action) {
        // The state is read through a function reference, so each call sees the current state
        // rather than a snapshot.
        val getState = ::state
        // Only Init is handled; every other action is ignored.
        if (action is Action.Init) {
            val mainPack =
                store.state.basePack?.pack?.base
            // Without a base unit the nomenclature price seeds the pack; otherwise the base pack's
            // price does.
            val price = if (mainPack == null) {
                store.state.nomPrice
            } else {
                store.state.basePack?.price
            }
            // A null packModel means a new pack: an empty Packs with the seed price, not flagged
            // as base.
            val packModel = action.packModel ?: PackWithPrices(Packs(null, null), price, false)
            val packToAdd = packModel.pack.base
            // Only an edited pack has a stored code. It is kept as oldPackCode so save can tell
            // whether the code changed.
            val oldPackCode = action.packModel?.let { store.state.findCodeByPack(it) }
            // The count defaults to 1.0 and the code to empty; the labels start in the unswapped
            // layout.
            dispatch(
                Message.UpdateData(
                    state = getState().copy(
                        oldPackModel = action.packModel,
                        oldPackCode = oldPackCode,
                        mainPackValue = packToAdd?.name ?: "",
                        leftSwapText = PlatformSbisString.ResWithArgs(
                            R.string.catalog_screens_1_with_units_label,
                            arrayOf(mainPack.getName)
                        ),
                        rightSwapPackText = packToAdd.getName,
                        countValue = packToAdd?.qty ?: 1.0,
                        priceValue = packModel.price,
                        codeValue = oldPackCode?.code ?: "",
                        codeTypeValue = oldPackCode?.type.getCodeTypeValue(),
                        isEditable = store.state.isEditable,
                        isBase = store.state.isBase(action.packModel),
                        pack = packModel,
                        codeType = oldPackCode?.type
                    )
                )
            )
        }
    }

    override fun executeIntent(intent: Intent) {
        val getState = ::state
        when (intent) {
            is Intent.CodeChanged -> {
                dispatch(Message.UpdateCode(newCode = intent.newCode))
            }

            Intent.Swap -> {
                // Order matters: the swap message is dispatched first, then getState() returns the
                // swapped state whose count is inverted.
                getState().let { state ->
                    updatePackSwapData(state.copy(isSwapped = state.isSwapped.not()))
                    updateCountData(getState())
                }
            }

            is Intent.CountChanged -> {
                // Spaces are stripped, so "2 000" parses as 2000.0. When swapped, the pack
                // quantity becomes 0.0005 while the shown count stays 2000.0. Zero or unparsable
                // input passes through without inversion.
                val newCount = intent.newCount.removeSpaces().toDoubleOrNull()
                val coefficient = if (
                    getState().isSwapped &&
                    newCount != null &&
                    newCount != 0.0
                ) {
                    (1 / newCount).toBigDecimal().setScale(MAX_FRACTION_QTY, RoundingMode.HALF_UP).toDouble()
                } else {
                    newCount
                }
                dispatch(
                    Message.UpdateCount(
                        newCount = newCount,
                        newPackQty = coefficient
                    )
                )
            }

            is Intent.PriceChanged -> {
                // Unparsable price text becomes a null price.
                dispatch(
                    Message.UpdatePrice(
                        newPrice = intent.newPrice.removeSpaces().toDoubleOrNull()
                    )
                )
            }

            is Intent.ChangeBarcodeType -> {
                dispatch(
                    Message.ChangeBarcodeType(
                        codeType = intent.codeType,
                        codeTypeValue = intent.codeType.getCodeTypeValue()
                    )
                )
            }

            // Sent by ConfirmAddExistsCodeCallbackImpl; saves again with code validation skipped.
            Intent.ConfirmAddExistCode -> {
                save(getState, true)
            }

            Intent.ClickBarcodeTypeLabel -> {
                val selectCodeType = getState().codeType
                // True when any code of the nomenclature has the SHORT type. It is sent together
                // with the current type so the type menu can be built.
                val hasEditableEan8 = store.state.codesList.find {
                    it.type == BarcodeType.SHORT
                } != null
                publish(Label.ClickBarcodeTypeLabel(selectCodeType, hasEditableEan8))
            }

            is Intent.ChangeBaseUnit -> {
                // Keeps the pack's prices and replaces only its unit with the chosen classifier.
                // With no pack in state, the unit name becomes empty, and updatePackSwapData
                // dispatches the whole updated state.
                getState().let { state ->
                    val pack = state.pack?.copy(
                        pack = intent.classifier.toPacks()
                    )
                    val newUnitName = pack?.pack?.base?.name
                    updatePackSwapData(
                        state = state.copy(
                            mainPackValue = newUnitName ?: "",
                            pack = pack
                        )
                    )
                }
            }

            Intent.ClickChoicePack -> {
                publish(Label.ShowChoicePack)
            }

            Intent.CloseFragmentRightContainer -> {
                publish(Label.CloseFragmentRightContainer)
            }

            Intent.GenerateCode -> {
                scope.launch(exceptionHandler) {
                    // EAN13 is used when no type is chosen; a null result from the service leaves
                    // the code and type unchanged.
                    val codeType = getState().codeType ?: BarcodeType.EAN13
                    val code = catalogDataService.generateCode(
                        barcodeType = codeType
                    ) ?: return@launch
                    dispatch(
                        Message.UpdateCode(newCode = code)
                    )
                    // The type is dispatched after the code, so the shown type matches the
                    // generated code, including the EAN13 default.
                    dispatch(
                        Message.ChangeBarcodeType(codeType = codeType, codeTypeValue = codeType.getCodeTypeValue())
                    )
                }
            }

            // Ordinary save, with code validation.
            Intent.Save -> save(getState)
        }
    }
}
