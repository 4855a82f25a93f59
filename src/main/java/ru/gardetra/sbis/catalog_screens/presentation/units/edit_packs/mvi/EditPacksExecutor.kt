/*
 * Turns the pack editing form's intents into state messages, router labels, and a final pack
 * update sent to the parent NomPacksMviStore. Action Init fills the state from the edited pack, or
 * from a new one built on the parent's base unit. Field intents then dispatch parsed values. Save
 * runs on the UI dispatcher and checks the name, the count, duplicates and the code, then hands
 * the pack to the parent store and publishes Close. A code problem is published as
 * HandleCodeNavEvent. The user's confirmation comes back as ConfirmAddExistCode, which repeats the
 * save without the code check.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.edit_packs.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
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
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_screens.domain.catalog.CatalogDataService
import ru.gardetra.sbis.catalog_screens.presentation.units.component.NomPacksMviStore
import ru.gardetra.sbis.commonstorekeeper.removeSpaces
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import timber.log.Timber

/** Максимальное кол-во знаков после запятой у дробной единицы измерения */
private const val MAX_FRACTION_QTY = 8

/**
 * Reads the parent store's state (packs list, codes list, base pack, editability) beside its own
 * state. The SupervisorJob keeps one failed save or code generation from cancelling other
 * coroutines in the scope.
 */
internal class EditPacksExecutor(
    override val barCodesController: BarCodesController,
    override val catalogController: Controller,
    private val catalogDataService: CatalogDataService,
    private val store: NomPacksMviStore,
    override val dispatcherProvider: DispatcherProvider
) : CoroutineExecutor<EditPacksStore.Intent, EditPacksStore.Action, EditPacksStore.State, EditPacksStore.Message, EditPacksStore.Label>(
    dispatcherProvider.ui + SupervisorJob()
), CodeValidationDelegate {

    /**
     * Passed to every launch in this class, so an exception thrown during save or code generation
     * ends only that coroutine. It becomes a ShowError label, or is only logged when no message
     * can be built from it.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            // Runs on whichever coroutine failed; publish sends the label to the screen from
            // there.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.parseErrorMessage()?.let { publish(EditPacksStore.Label.ShowError(it)) }
            }
        }

    override fun executeIntent(
        intent: EditPacksStore.Intent) {
        // A function reference rather than a value, so code inside coroutines can read the state
        // as it is at that moment. Save relies on this after validate has changed the code type.
        val getState = ::state
        // Count and price text has its spaces removed and is parsed as a Double, so "1 500" gives
        // 1500.0 and unparseable text gives null, which save later rejects as a missing count.
        when (intent) {
            is EditPacksStore.Intent.CodeChanged ->
                dispatch(EditPacksStore.Message.UpdateCode(intent.newCode))
            is EditPacksStore.Intent.CountChanged ->
                dispatch(EditPacksStore.Message.UpdateCount(intent.newCount.removeSpaces().toDoubleOrNull()))
            is EditPacksStore.Intent.PackNameChanged ->
                dispatch(EditPacksStore.Message.UpdatePackName(intent.newName))
            is EditPacksStore.Intent.PriceChanged ->
                dispatch(EditPacksStore.Message.UpdatePrice(intent.newPrice.removeSpaces().toDoubleOrNull()))
            is EditPacksStore.Intent.IsFractionalChanged ->
                dispatch(EditPacksStore.Message.UpdateIsFractional(intent.isFractional))
            is EditPacksStore.Intent.ChangeUnit ->
                dispatch(EditPacksStore.Message.ChangeUnit(intent.pack))
            is EditPacksStore.Intent.ChangeBarcodeType ->
                dispatch(
                    EditPacksStore.Message.ChangeBarcodeType(
                        intent.codeType,
                        getCodeTypeValue(intent.codeType)
                    )
                )
            // A normal save, with code validation turned on.
            EditPacksStore.Intent.Save -> save(getState)

            // The current fractional flag is sent so the router can mark the matching menu item as
            // checked.
            EditPacksStore.Intent.ClickInPackLabel ->
                publish(EditPacksStore.Label.ClickInPackLabel(getState().isFractional))

            // excludeShort is true as soon as any code in the parent store already has the SHORT
            // type.
            EditPacksStore.Intent.ClickBarcodeTypeLabel ->
                publish(
                    EditPacksStore.Label.ClickBarcodeTypeLabel(
                        packCodeType = getState().codeType,
                        excludeShort = store.state.codesList.any { it.type == BarcodeType.SHORT }
                    )
                )

            // Sends the parent's whole packs list; the router keeps only the entries without
            // packaging.
            EditPacksStore.Intent.ClickChoiceUnit ->
                publish(
                    EditPacksStore.Label.ClickChoiceUnit(
                        currentUnit = getState().unit,
                        packsList = store.state.packsList
                    )
                )

            // Reached after the user confirms binding an already existing code. The name, count
            // and duplicate checks still run, but validate is skipped.
            EditPacksStore.Intent.ConfirmAddExistCode ->
                save(getState, withoutCheckCode = true)

            // With no type chosen yet, EAN13 is used.
            EditPacksStore.Intent.GenerateCode -> scope.launch(exceptionHandler) {
                val type = getState().codeType ?: BarcodeType.EAN13
                // A null result from the service leaves the state untouched.
                catalogDataService
                    .generateCode(type)
                    ?.let {
                        dispatch(EditPacksStore.Message.UpdateCode(it))
                        // The type is dispatched as well, so a defaulted EAN13 becomes the
                        // selected type and its description.
                        dispatch(EditPacksStore.Message.ChangeBarcodeType(type, getCodeTypeValue(type)))
                    }
            }
        }
    }

    override fun executeAction(
        action: EditPacksStore.Action) {
        val getState = ::state
        when (action) {
            is EditPacksStore.Action.Init -> {
                // The base unit of the parent's base pack, or null if the parent has none.
                val baseUnit = store.state.basePack?.pack?.base
                // With no pack passed in (adding a pack), builds one on the base unit with qty 1.0
                // and all other fields null. It takes the base pack's price and is flagged as not
                // a base unit.
                val packModel = action.packModel ?: PackWithPrices(
                    pack = Packs(
                        base = baseUnit,
                        pack = Packs.Pack(null, null, 1.0, null, null, null)
                    ),
                    price = store.state.basePack?.price,
                    isBaseUnit = false
                )

                val packName = packModel.pack.pack?.name
                // The unit comes from the passed pack; the parent's base unit is used only when no
                // pack was passed or it has no base.
                val unit = action.packModel?.pack?.base ?: baseUnit
                // A pack counts as fractional when it has a denominator.
                val isFractional = packModel.pack.pack?.denominator != null
                // Fractional packs show the denominator, others show qty, and 1.0 is the fallback.
                // A pack with qty 0.25 and denominator 4.0 shows 4 and fractional.
                val count = packModel.pack.pack?.denominator ?: packModel.pack.pack?.qty ?: 1.0
                val price = packModel.price
                // A code is looked up only for an existing pack. A new pack starts with an empty
                // code value and a null type.
                val code = action.packModel?.let { store.state.findCodeByPack(it) }
                val codeValue = code?.code.orEmpty()
                val codeType = code?.type

                // Replaces the whole state with a copy of it, so fields not listed here keep their
                // values.
                dispatch(
                    EditPacksStore.Message.UpdateData(
                        getState().copy(
                            pack = packModel,
                            oldPackCode = code,
                            packNameValue = packName,
                            unit = unit,
                            countValue = count,
                            priceValue = price,
                            codeValue = codeValue,
                            codeTypeValue = getCodeTypeValue(codeType),
                            isFractional = isFractional,
                            oldPackModel = action.packModel,
                            isEditable = store.state.isEditable,
                            codeType = codeType
                        )
                    )
                )
            }
        }
    }

    /**
     * A null type, or a type whose mapped description is null, falls back to the common
     * user-description string.
     */
    private fun getCodeTypeValue(codeType: BarcodeType?): SbisString =
        codeType?.let { BarCodeTypeVm.mapTo(it) }?.description?.let { PlatformSbisString.Res(it) }
            ?: PlatformSbisString.Res(ru.gardetra.sbis.catalog_common.R.string.catalog_common_user_description)

    private fun save(
        getState: () -> EditPacksStore.State,
        withoutCheckCode: Boolean = false
    ) {
        scope.launch(exceptionHandler) {
            // A snapshot used for every check; the code type is read again later because validate
            // may change it.
            val state = getState()
            val newPackName = state.packNameValue?.trim()
            // A blank or whitespace-only name clears the field, shows an error and stops the save.
            if (newPackName.isNullOrEmpty()) {
                dispatch(EditPacksStore.Message.UpdatePackName(""))
                dispatch(EditPacksStore.Message.PackNameError(PlatformSbisString.Res(ru.gardetra.sbis.catalog_screens.R.string.catalog_screens_eror_msg_empty_field)))
                return@launch
            }
            val count = state.countValue
            // Stops on a count that is null (unparseable), zero or negative.
            if (count == null || count <= 0) {
                dispatch(EditPacksStore.Message.CountError(PlatformSbisString.Res(ru.gardetra.sbis.catalog_screens.R.string.catalog_screens_selling_empty_quantity_error)))
                return@launch
            }

            // For fractional packs the user enters the number of parts per unit, and qty is stored
            // as 1/count rounded HALF_UP to 8 places. Count 3 gives 0.33333333; count 4 gives
            // 0.25.
            val normalizeCount = if (state.isFractional) {
                val denominator =
                    BigDecimal((1 / count).toString()).setScale(MAX_FRACTION_QTY, RoundingMode.HALF_UP).toDouble()
                denominator
            } else {
                count
            }

            // Проверка дубля
            val existPack = store.state.getPacksListWithoutCurrentPack(state.oldPackModel)
                .firstOrNull {
                    // A duplicate is another pack, the edited one excluded, with the same trimmed
                    // name, the same normalized qty (compared exactly as Double) and the same base
                    // unit.
                    it.pack?.name == newPackName &&
                            it.pack?.qty == normalizeCount &&
                            it.base == state.unit
                }

            // The duplicate error is shown on the name field and stops the save.
            if (existPack != null) {
                dispatch(
                    EditPacksStore.Message.PackNameError(
                        PlatformSbisString.Res(ru.gardetra.sbis.catalog_screens.R.string.catalog_screens_units_duplicate_failure)
                    )
                )
                return@launch
            }

            // Проверка кода
            val code = state.codeValue
            // The code counts as unchanged only if both its value and its type match the pack's
            // old code. With no old code it always counts as changed.
            val oldCode = state.oldPackCode
            val isNotChangedCode = oldCode?.code == code &&
                    oldCode.type == state.codeType
            // Validation runs only when it has not been confirmed already, the code is non-empty
            // and it differs from the old one.
            if (
                !withoutCheckCode &&
                code.isNotEmpty() &&
                !isNotChangedCode
            ) {
                // validate can correct the type through onChangedCodeType, which dispatches
                // ChangeBarcodeType into the live state.
                val codeType = state.codeType
                val codeNavEvent =
                    validate(
                        code = code,
                        codeType = codeType?.let { BarCodeTypeVm.mapTo(it) },
                        existsCodes = store.state.codesList,
                        onChangedCodeType = { type ->
                            dispatch(
                                EditPacksStore.Message.ChangeBarcodeType(
                                    type,
                                    getCodeTypeValue(type)
                                )
                            )
                        }
                    )
                // A non-null event stops the save. getState() is read again so the label carries
                // any type validate chose.
                if (codeNavEvent != null) {
                    publish(
                        EditPacksStore.Label.HandleCodeNavEvent(
                            codeNavEvent = CodeNavEvent(
                                event = codeNavEvent,
                                code = code,
                                codeType = getState().codeType
                            ),
                            nomName = store.state.nomenclatureName
                        )
                    )
                    return@launch
                }
            }

            // Writes the trimmed name into both name fields and the normalized qty. The
            // denominator is set to the entered count only for fractional packs. If the inner pack
            // is null it stays null.
            val newPack = state.pack!!.pack.copy(
                pack = state.pack.pack.pack?.copy(
                    localizedName = newPackName,
                    originalName = newPackName,
                    qty = normalizeCount,
                    denominator = if (state.isFractional) count else null
                )
            )

            // isBaseUnit is set whenever the pack's price equals the parent base pack's price.
            val model = state.pack.copy(
                pack = newPack,
                isBaseUnit = state.pack.price == store.state.basePack?.price
            )

            // An empty code is sent as null; the type comes from the current state, not from the
            // snapshot.
            store.accept(
                NomPacksMviStore.Intent.UpdatePacksAndCodes(
                    pack = model,
                    code = code.ifEmpty { null },
                    codeType = getState().codeType,
                    oldPack = state.oldPackModel
                )
            )
            // Close is published right after the update is handed to the parent store.
            publish(EditPacksStore.Label.Close)
        }
    }

    /**
     * A NetworkException maps to a fixed no-network string. A CatalogException uses its
     * userMessage unless it is blank, otherwise its message. Any other exception uses
     * localizedMessage or message. A null result means no label is shown.
     */
    private fun Throwable.parseErrorMessage(): SbisString? {
        Timber.d(this)
        return when (this) {
            is NetworkException -> PlatformSbisString.Res(ru.gardetra.sbis.common.R.string.common_no_network_available_check_connection)
            is CatalogException -> {
                (userMessage.takeUnless { it.isBlank() } ?: message)?.let { PlatformSbisString.Value(it) }
            }
            else -> {
                (localizedMessage ?: message)?.let { PlatformSbisString.Value(it) }
            }
        }
    }
}
