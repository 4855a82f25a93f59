package ru.gardetra.sbis.catalog_screens.presentation.units.edit_packs.mvi

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.labels

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.catalog.generated.Controller
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeNavEvent
import ru.gardetra.sbis.catalog_common.domain.BarCodesController
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.Packs
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_screens.domain.catalog.CatalogDataService
import ru.gardetra.sbis.catalog_screens.presentation.units.component.NomPacksMviStore
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * MVI компонент для экрана создания/редактирования фасовки.
 */
interface EditPacksStore : Store<EditPacksStore.Intent, EditPacksStore.State, EditPacksStore.Label> {

    /**
     * Text fields arrive as raw strings; Message.UpdateCount and Message.UpdatePrice carry Double?
     * instead.
     */
    interface Intent {
        /** Клик на "экономить в уп." */
        object ClickInPackLabel : Intent

        /** Клик на выбор ед. измерения, стали доступны другие значения. */
        object ClickChoiceUnit : Intent

        /** Нажатие "Создать" */
        object GenerateCode : Intent

        /** Нажатие "сохранить" */
        object Save : Intent

        /** Подтвердить добавление фасовки при существовании штрих-кода на другой упаковке. */
        object ConfirmAddExistCode : Intent

        /** Клик на "Выбрать тип кода". */
        object ClickBarcodeTypeLabel : Intent

        /**
         * Изменение наименования упаковки.
         * @property newName новое значение.
         */
        data class PackNameChanged(val newName: String) : Intent

        /**
         * Изменение количества.
         * @property newCount новое значение.
         */
        data class CountChanged(val newCount: String) : Intent

        /**
         * Изменение цены.
         * @property newPrice новое значение.
         */
        data class PriceChanged(val newPrice: String) : Intent

        /**
         * Изменение кода.
         * @property newCode новое значение.
         */
        data class CodeChanged(val newCode: String) : Intent

        /**
         * Изменение флагов.
         * @property isFractional да/нет.
         */
        data class IsFractionalChanged(val isFractional: Boolean) : Intent

        /**
         * Изменение ед. измерения.
         * @property pack выбранное значение.
         */
        data class ChangeUnit(val pack: Packs) : Intent

        /**
         * Изменение типа штрих-кода.
         * @property codeType выбранное значение.
         */
        data class ChangeBarcodeType(val codeType: BarcodeType?) : Intent
    }

    /**
     * UpdateData replaces this whole state at once, so it must be complete, not partial.
     * oldPackModel and oldPackCode hold the source values, while pack holds the edited copy.
     * codeValue defaults to an empty string rather than null.
     */
    data class State(
        /** Исходная модель упаковки */
        val oldPackModel: PackWithPrices? = null,
        /** Исходная модель кода упаковки */
        val oldPackCode: PartyAndCode? = null,
        /** Наименование упаковки в orNull */
        val packNameValue: String? = null,
        /** Текст ошибки для наименования упаковки */
        val packNameError: SbisString? = null,
        /** Выбранная ед. измерения */
        val unit: Packs.Pack? = null,
        /** Количество в orNull */
        val countValue: Double? = null,
        /** Ошибка количества */
        val countError: SbisString? = null,
        /** Цена упаковки */
        val priceValue: Double? = null,
        /** Текст штрих-кода упаковки */
        val codeValue: String = "",
        /** Флаг ошибки для поля код в верхнем регистре */
        val codeHasError: Boolean = false,
        /** Подпись поля тип кода */
        val codeTypeValue: SbisString? = null,
        /** Флаг, показывающий дробное ли значение количества в упаковке. И если true то отображает подсказку "экономить в уп." */
        val isFractional: Boolean = false,
        /** Флаг редактируемости полей: Наименование упаковки, Ед.изм. и Код */
        val isEditable: Boolean = false,
        /** Исходная или отредактированная модель упаковки */
        val pack: PackWithPrices? = null,
        /** Выбранный ранее тип кода, если изменили и вышли без сохранения возвращаем тип кода к ранее выбранному */
        val codeType: BarcodeType? = null
    )

    /**
     * Labels are one-off events for the router. They are not kept in State, so a label emitted
     * while no collector is running is not replayed.
     */
    sealed interface Label {
        /** Закрыть текущий диалог */
        object Close : Label

        /**
         * Нажали на "экономить в уп." или на знак вопроса проинформировать пользователя.
         * @param isFractional признак
         */
        data class ClickInPackLabel(val isFractional: Boolean) : Label

        /** Отобразить выбор ед. измерения. */
        data class ClickChoiceUnit(
            val currentUnit: Packs.Pack?,
            val packsList: List<PackWithPrices>
        ) : Label

        /**
         * Выбор типа кода.
         * @param packCodeType выбранный тип
         * @param excludeShort исключить короткие коды
         */
        data class ClickBarcodeTypeLabel(
            val packCodeType: BarcodeType?,
            val excludeShort: Boolean
        ) : Label

        /** Произошел выбор штрих-кода через сканирование. */
        data class HandleCodeNavEvent(
            val codeNavEvent: CodeNavEvent,
            val nomName: String?
        ) : Label

        /** Отобразить ошибку */
        data class ShowError(val message: SbisString) : Label
    }

    /**
     * Every message is handled by the reducer in create. Each message changes only the fields
     * named in its branch there; UpdateData alone replaces the whole state.
     */
    sealed interface Message {
        /** @SelfDocumented */
        data class UpdateData(val state: State) : Message

        /** @SelfDocumented */
        data class UpdatePackName(val newName: String) : Message

        /** @SelfDocumented */
        data class UpdateCount(val newCount: Double?) : Message

        /** @SelfDocumented */
        data class UpdatePrice(val newPrice: Double?) : Message

        /** @SelfDocumented */
        data class UpdateCode(val newCode: String) : Message

        /** @SelfDocumented */
        data class UpdateIsFractional(val isFractional: Boolean) : Message

        /** @SelfDocumented */
        data class ChangeUnit(val pack: Packs) : Message

        /** @SelfDocumented */
        data class ChangeBarcodeType(val codeType: BarcodeType?, val codeTypeValue: SbisString?) : Message

        /**
         * @SelfDocumented
         *@property error Если ошибка `null` - наименование упаковки успешно прошло валидацию,
         * если не `null` - манифест с информацией об ошибке.
         */
        data class PackNameError(val error: SbisString?) : Message

        /**
         * @SelfDocumented
         *@property error Если ошибка `null` - количество успешно прошло валидацию,
         * если не `null` - манифест с информацией об ошибке.
         */
        data class CountError(val error: SbisString?) : Message
    }

    /** @SelfDocumented */
    fun init(fragment: Fragment)

    /**
     * Init is the only action. The bootstrapper sends it once, with the model passed to create, or
     * null when there is none.
     */
    sealed interface Action {
        /**
         * @SelfDocumented
         * @property packModel исходная модель упаковки
         */
        data class Init(val packModel: PackWithPrices?) : Action
    }

    companion object {
        /**
         * The bootstrapper dispatches Init(packModel) once when the store starts. Until the
         * executor answers with UpdateData, the state is the empty State() with every field at its
         * default. The reducer clears countError and codeHasError whenever their value changes.
         * UpdatePrice writes both priceValue and pack.price. ChangeUnit writes only the base unit,
         * into unit and into pack.
         */
        internal fun create(
            storeFactory: StoreFactory,
            packModel: PackWithPrices?,
            barCodesController: BarCodesController,
            catalogController: Controller,
            catalogDataService: CatalogDataService,
            store: NomPacksMviStore,
            dispatcherProvider: DispatcherProvider
        ): EditPacksStore = object : EditPacksStore, Store<Intent, State, Label> by storeFactory.create(
            name = "EditPacksStore",
            initialState = State(),
            bootstrapper = SimpleBootstrapper(Action.Init(packModel)),
            executorFactory = {
                EditPacksExecutor(
                    barCodesController,
                    catalogController,
                    catalogDataService,
                    store,
                    dispatcherProvider
                )
            },
            reducer = { message ->
                when (message) {
                    is Message.UpdateData ->
                        message.state

                    is Message.UpdateCode ->
                        copy(codeValue = message.newCode, codeHasError = false)

                    is Message.UpdateCount ->
                        copy(countValue = message.newCount, countError = null)

                    is Message.UpdatePackName -> {
                        // The new name goes into the nested pack model as well as into
                        // packNameValue, so the model sent on save carries it. If pack, or its
                        // innermost pack, is null, only packNameValue changes. Any earlier name
                        // error is cleared, because the text it referred to is gone.
                        copy(
                            packNameValue = message.newName,
                            packNameError = null,
                            pack = pack?.copy(pack = pack.pack.copy(pack = pack.pack.pack?.copy(localizedName = message.newName)))
                        )
                    }

                    is Message.UpdatePrice ->
                        copy(priceValue = message.newPrice, pack = pack?.copy(price = message.newPrice))

                    is Message.UpdateIsFractional ->
                        copy(isFractional = message.isFractional)

                    is Message.ChangeUnit ->
                        copy(
                            unit = message.pack.base,
                            pack = pack?.copy(pack = pack.pack.copy(base = message.pack.base))
                        )

                    is Message.ChangeBarcodeType ->
                        copy(codeType = message.codeType, codeTypeValue = message.codeTypeValue)

                    is Message.PackNameError ->
                        copy(packNameError = message.error)

                    is Message.CountError ->
                        copy(countError = message.error)
                }
            }
        ) {
            override fun init(fragment: Fragment) {
                // The navigator is attached before label collection starts, so the first routed
                // label already has a navigator to act on.
                router.attachNavigator(WeakLifecycleNavigator(fragment))

                // Labels are collected in the fragment's lifecycleScope, so collection stops when
                // that scope is cancelled. Each call to init starts another collector, and every
                // label would then be routed once per collector.
                labels.onEach { label ->
                    when (label) {
                        // Close, like every other label, only hands the event to the router. The
                        // store itself keeps its state.
                        Label.Close -> router.close()
                        is Label.ClickInPackLabel -> router.showInPackMenu(label.isFractional)
                        is Label.ClickChoiceUnit -> router.showChoiceUnitList(label.currentUnit, label.packsList)
                        is Label.ClickBarcodeTypeLabel -> router.showBarcodeTypeMenu(
                            label.packCodeType,
                            label.excludeShort
                        )

                        is Label.HandleCodeNavEvent -> router.handleCodeNavEvent(
                            label.codeNavEvent,
                            label.nomName,
                            ConfirmAddExistsCodeCallbackImpl(),
                        )

                        is Label.ShowError -> router.showError(label.message)
                    }
                }.launchIn(fragment.lifecycleScope)
            }

            // This is a property initializer of the object, so it runs when the store object is
            // built. That happens before any call to init, which reads it.
            private val router = EditPacksRouterImpl()
        }
    }
}
