/*
 * Builds and runs an MVIKotlin store for the accounting data of a nomenclature card: its category,
 * VAT rate, nomenclature type and marked production group. Intents go to the Executor. It either
 * publishes labels that ask the UI to show dialogs, pickers or notifications, or it dispatches Msg
 * values to the reducer. Both the initial state and every reduced state pass through
 * reCalcExciseProductsFlag, so the excise flags inside the VAT rate always follow the type,
 * category and production group. Category changes are saved through the data source in a
 * coroutine, with progress labels before and after.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.gardetra.sbis.catalog_card.domain.type.TypeDataService
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.Intent
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.Label
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore.State
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureNotification
import ru.gardetra.sbis.catalog_card.nom.model.toNomenclatureNotification
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureTypeModel
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel
import ru.gardetra.sbis.catalog_decl.screens.category.CategorySyncParams
import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateModel
import timber.log.Timber
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType

/**
 * Фабрика стора учетных данных по номенклатуре
 *
 * @property env параметры стора
 *
 */
internal class NomenclatureAccountingStoreFactory(
    private val env: NomenclatureCardEnv,
) {
    /**
     * Each call makes a new store whose initial state is taken from the given nomenclature, with
     * its excise flags then recalculated. The object delegates all Store members to the store
     * built by env.storeFactory.
     */
    fun create(nomenclature: Nomenclature): NomenclatureAccountingStore =
        object : NomenclatureAccountingStore,
            Store<Intent, State, Label> by env.storeFactory.create(
                name = "NOMENCLATURE_ACCOUNTING_STORE",
                initialState = NomenclatureAccountingStore.State(
                    category = nomenclature.categoryModel,
                    vatRate = VatRateModel(
                        selectedVatRate = nomenclature.vatRate,
                        isPatentSelected = nomenclature.isPatentSelected,
                        isExciseSelected = nomenclature.excisableProducts
                    ),
                    type = nomenclature.nomType,
                    markedProductionGroup = nomenclature.markedProductionGroup
                ).reCalcExciseProductsFlag(),
                executorFactory = { Executor(env.dispatchers, env.typeDataService, env.dataSource) },
                reducer = reducer
            ) {}

    /**
     * Applies one message by copying the state, then recalculates the excise flags on the result.
     * A change of category or type can therefore force or clear the excise selection even when the
     * message did not touch the VAT rate.
     */
    val reducer: Reducer<State, Msg> = Reducer {
        when (it) {
            is Msg.Init -> copy(
                category = it.category,
                vatRate = it.vatRate,
                type = it.type,
                markedProductionGroup = it.markedProductionGroup
            )
            is Msg.ChangedCategory -> copy(category = it.category)
            is Msg.ChangedType -> copy(type = it.type)
            is Msg.ChangedVat -> copy(vatRate = it.rate)
        }.reCalcExciseProductsFlag()
    }

    sealed interface Msg {
        /**
         * Replaces all four state fields at once when the nomenclature is reloaded; each of the
         * other messages changes one field.
         */
        data class Init(
            val type: NomenclatureTypeModel?,
            val category: CategoryModel?,
            val vatRate: VatRateModel,
            val markedProductionGroup: MarkedProductionGroup?
        ) : Msg
        data class ChangedCategory(val category: CategoryModel?) : Msg
        data class ChangedType(val type: NomenclatureTypeModel?) : Msg
        data class ChangedVat(val rate: VatRateModel) : Msg
    }

    /**
     * Coroutines run on the UI dispatcher, and the exception handler only logs a throwable that
     * escapes a launched block.
     */
    internal class Executor(
        dispatcher: DispatcherProvider,
        private val typeDataService: TypeDataService,
        private val dataSource: NomenclatureCardDataSource
    ) : CoroutineExecutor<Intent, Unit, State, Msg, Label>(
        dispatcher.ui + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }
    ) {

        override fun executeIntent(intent: Intent) {
            // Bound reference to the state property, so each getState() call reads the state as it
            // is at that moment, including changes dispatched earlier in the same branch.
            val getState = ::state
            when (intent) {
                is Intent.NomenclatureChanged -> intent.nom.initState()
                Intent.ClickCategory -> {
                    publish(Label.ShowCategorySelect)
                }
                Intent.ClickResetCategory -> {
                    publish(Label.ShowConfirmChangeCategoryDialog(getState().category))
                }
                Intent.ClickVat -> {
                    publish(Label.ShowVatSelect(getState().vatRate))
                }
                Intent.ClickType -> {
                    val type = getState().type

                    // Courses and events cannot change type, so a notification with the type name
                    // is shown instead of the picker. If the name is null, the branch returns with
                    // no label at all.
                    if (type != null && (type.isCourse || type.isEvent)) {
                        send(NomenclatureNotification.RestrictChangeNomType(type = type.name ?: return))
                        return
                    }
                    publish(Label.ShowTypeSelect)
                }
                is Intent.SelectedCategory -> {
                    scope.launch {
                        // An alcoholic category is refused before any dialog is shown.
                        if (intent.category.subAccounting == SubAccounting.ALCOHOLIC) {
                            send(NomenclatureNotification.RestrictAlcoholic)
                            return@launch
                        }
                        // When the selection comes with sync params, the user first chooses what
                        // to sync. Otherwise a confirmation dialog gets both the current and the
                        // chosen category.
                        publish(if (intent.categorySyncParams.isNotEmpty()) {
                            Label.ShowCategorySyncParamsDialog(intent.category, intent.categorySyncParams)
                        } else {
                            Label.ShowConfirmChangeCategoryDialog(getState().category, intent.category, intent.categorySyncParams)
                        })
                    }
                }
                is Intent.SelectedType -> {
                    scope.launch {
                        // The checks run in order, so alcoholic wins over course or event. A null
                        // result passes every check and lands in the else branch, which clears the
                        // type.
                        val category = typeDataService.read(intent.typeUuid)

                        when {
                            category?.subAccounting == SubAccounting.ALCOHOLIC -> {
                                send(NomenclatureNotification.RestrictAlcoholic)
                                return@launch
                            }
                            category?.isCourse == true -> {
                                send(NomenclatureNotification.RestrictCourse)
                                return@launch
                            }
                            category?.isEvent == true -> {
                                send(NomenclatureNotification.RestrictEvent)
                                return@launch
                            }
                            else -> {
                                dispatch(Msg.ChangedType(category))
                                // The state is read after the dispatch, so the label carries the
                                // newly chosen type together with the unchanged category and the
                                // VAT rate after excise recalculation.
                                publish(Label.SendChanges(getState().category, getState().type, getState().vatRate))
                            }
                        }
                    }
                }
                is Intent.SelectedVat -> {
                    // Runs synchronously. SendChanges then sees the rate as rewritten by
                    // reCalcExciseProductsFlag; for example, excise is forced on for an alcoholic
                    // category under COUNT_AND_SUM.
                    dispatch(Msg.ChangedVat(intent.vat))
                    publish(Label.SendChanges(getState().category, getState().type, getState().vatRate))
                }
                is Intent.ConfirmChangeCategory -> {
                    changeNomenclatureCategory(
                        nomUUID = intent.nomUUID,
                        nomId = intent.id,
                        nomCategory = intent.category,
                        syncConfiguration = intent.categorySyncParams
                    )
                }
                is Intent.AskSyncConfigCategory -> {
                    askSyncConfigCategory(intent.nomUUID, intent.id, intent.category, intent.categorySyncParams)
                }
            }
        }

        // The sync dialog appears only when there are params and a category. For example,
        // resetting to a null category skips the dialog and changes the category directly with an
        // empty params list.
        private fun askSyncConfigCategory(
            nomUUID: UUID,
            nomId: Long?,
            category: CategoryModel?,
            categorySyncParams: List<CategorySyncParams>
        ) {
            if (categorySyncParams.isNotEmpty() && category != null) {
                publish(Label.ShowCategorySyncParamsDialog(category, categorySyncParams))
            } else {
                changeNomenclatureCategory(nomUUID, nomId, category, emptyList())
            }
        }

        // The sync call is used only when both the local id and the category's originalId exist.
        // Otherwise the category is set by UUID, with a null id when the category is null. The
        // finally block hides progress after success, after an error, and after an early return.
        private fun changeNomenclatureCategory(
            nomUUID: UUID,
            nomId: Long?,
            nomCategory: CategoryModel?,
            syncConfiguration: List<CategorySyncParams>
        ) {
            scope.launch {
                try {
                    publish(Label.ShowProgress(true))

                    val nomenclature = if (nomId != null && nomCategory?.originalId != null) {
                        dataSource.syncNomenclatureByCategory(nomId, nomCategory.originalId, syncConfiguration)
                    } else {
                        dataSource.changeNomenclatureCategory(nomUUID, nomCategory?.originalId)
                    }

                    dispatch(Msg.ChangedCategory(nomCategory))
                    // The category is dispatched before the null check, so the state changes even
                    // when the data source returns no nomenclature; in that case no
                    // ApplyCategoryChanges label is published.
                    publish(Label.ApplyCategoryChanges(nomenclature ?: return@launch, syncConfiguration))

                } catch (e: Throwable) {
                    // Only errors that map to a notification are shown. Others are logged.
                    e.toNomenclatureNotification()?.let { send(it) } ?: Timber.e(e)
                } finally {
                    publish(Label.ShowProgress(false))
                }
            }
        }

        // Builds the same VAT rate as the initial state in create, so a reload and a fresh store
        // give equal states for the same nomenclature.
        private fun Nomenclature.initState() = dispatch(
            Msg.Init(nomType, categoryModel, VatRateModel(
                selectedVatRate = vatRate,
                isPatentSelected = isPatentSelected,
                isExciseSelected = excisableProducts
            ), markedProductionGroup)
        )

        // Notifications reach the UI only as a ShowNotification label.
        private fun send(notification: NomenclatureNotification) {
            publish(Label.ShowNotification(notification))
        }
    }
}

/**
 * Пересчитывает признак подакцизной продукции в ставке НДС в зависимости от вида учёта и категории
 */
private fun NomenclatureAccountingStore.State.reCalcExciseProductsFlag(): NomenclatureAccountingStore.State {
    val isAlcoholic = category?.subAccounting == SubAccounting.ALCOHOLIC
    // Counts as tobacco only when the production group is one of the four listed and the
    // category's sub-accounting is MARKED. A listed group under any other sub-accounting does not
    // count.
    val isTobacco: Boolean = markedProductionGroup in listOf(
        MarkedProductionGroup.TABACCO,
        MarkedProductionGroup.NICOTINE,
        MarkedProductionGroup.TOBACCO_ALT,
        MarkedProductionGroup.BEER
    ) && category?.subAccounting == SubAccounting.MARKED

    val isExcised = isTobacco || isAlcoholic
    // Only the COUNT_AND_SUM accounting type keeps the excise option. Example: an alcoholic
    // category under COUNT_AND_SUM makes excise selected and read-only. A plain category under
    // COUNT_AND_SUM keeps the user's choice and leaves it editable. Any other type, or a null
    // type, clears the selection and leaves it editable.
    val exciseIsChecked = if (type?.accountingType == AccountingType.COUNT_AND_SUM) {
        if (isExcised) {
            vatRate.copy(isExciseReadOnly = true, isExciseSelected = true)
        } else {
            vatRate.copy(isExciseReadOnly = false)
        }
    } else {
        vatRate.copy(isExciseReadOnly = false, isExciseSelected = false)
    }
    return copy(vatRate = exciseIsChecked)
}
