package ru.gardetra.sbis.catalog_screens.presentation.units.edit_units.mvi

import androidx.fragment.app.Fragment

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import ru.gardetra.sbis.catalog.generated.Controller
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeNavEvent
import ru.gardetra.sbis.catalog_common.domain.BarCodesController
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.PartyAndCode
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier
import ru.gardetra.sbis.catalog_screens.domain.catalog.CatalogDataService
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.host.ClassifierHostFragmentContract
import ru.gardetra.sbis.catalog_screens.presentation.units.component.NomPacksMviStore
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Store for the screen that edits one unit of a pack. The view sends intents, the reducer applies
 * messages to State, and the implementation turns labels into router calls.
 */
internal interface EditUnitsStore : Store<EditUnitsStore.Intent, EditUnitsStore.State, EditUnitsStore.Label> {

    /**
     * After UpdatePrice, priceValue and pack.price hold the same value. After UpdateCount,
     * countValue is set and newPackQty goes into pack.pack.base.quantity. If pack is null, only
     * the top-level field changes.
     */
    data class State(
        /** Старый прайс для редактирования */
        val oldPackModel: PackWithPrices? = null,
        /** Старый код для редактирования */
        val oldPackCode: PartyAndCode? = null,
        /** Значение главной упаковки */
        val mainPackValue: String = "",
        /** Ошибка в главной упаковке */
        val mainPackError: SbisString? = null,
        /** Левая часть блока смены вспомогательных ед. измерения базовой */
        val leftSwapText: SbisString? = null,
        /** Правая часть блока смены вспомогательных ед. измерения базовой */
        val rightSwapPackText: String? = null,
        /** Базовая кратность упаковки */
        val countValue: Double? = null,
        /** Ошибка в базовой кратности упаковки */
        val countError: SbisString? = null,
        /** Цена упаковки */
        val priceValue: Double? = null,
        /** Значение кода */
        val codeValue: String = "",
        /** Ошибка в коде */
        val codeHasError: Boolean = false,
        /** Значение типа кода */
        val codeTypeValue: SbisString? = null,
        /** Доступно ли редактирование */
        val isEditable: Boolean = false,
        /** Признак базовой единицы */
        val isBase: Boolean = false,
        /** Оригинальная модель упаковки */
        val pack: PackWithPrices? = null,
        /** Тип кода */
        val codeType: BarcodeType? = null,
        /** Признак показа блока смены вспомогательных ед. измерения базовой */
        val isSwapped: Boolean = false
    )

    /**
     * Count and price arrive here as raw text but are kept as Double? in State and messages, so
     * they are converted before they reach the reducer.
     */
    sealed interface Intent {

        /** Действие при нажатии на свап */
        data object Swap : Intent

        /** Нажатие на генерацию кода */
        data object GenerateCode : Intent

        /** Нажатие на кнопку выбора упаковки */
        data object ClickChoicePack : Intent

        /** Изменение количества в упаковке */
        data class CountChanged(val newCount: String) : Intent

        /** Изменение цены за упаковку */
        data class PriceChanged(val newPrice: String) : Intent

        /** Изменение кода */
        data class CodeChanged(val newCode: String) : Intent

        /** Смена единицы измерения базовой */
        data class ChangeBaseUnit(val classifier: Classifier) : Intent

        /** Нажатие на кнопку сохранения */
        data object Save : Intent

        /** Нажатие на кнопку типа штрихкода */
        data object ClickBarcodeTypeLabel : Intent

        /** Смена типа кода */
        data class ChangeBarcodeType(val codeType: BarcodeType?) : Intent

        /** Нажатие на Продолжить при существовании такого же кода */
        data object ConfirmAddExistCode : Intent

        /** Нажатие на кнопку назад на табличке редактирования единицы измерения */
        data object CloseFragmentRightContainer : Intent
    }

    /**
     * Labels are one-off commands. In init(fragment, ...) each one maps to exactly one router
     * call, and nothing is stored in State.
     */
    sealed interface Label {
        /** Сообщение об ошибке */
        data class ShowError(val message: SbisString) : Label
        /** Команда закрыть экран */
        data object Close : Label
        /** Команда показать выбор упаковки старой/новой */
        data object ShowChoicePack : Label
        /** Команда закрыть текущий экран правой табллки */
        data object CloseFragmentRightContainer : Label
        /** Команда показать меню выбора типа ШК */
        data class ClickBarcodeTypeLabel(
            val packCodeType: BarcodeType?,
            val excludeShort: Boolean
        ) : Label

        /** Команда обработать навигационное событие ШК */
        data class HandleCodeNavEvent(
            val codeNavEvent: CodeNavEvent,
            val nomName: String?
        ) : Label
    }

    /**
     * Messages are the only way State changes. UpdateData replaces the whole state instead of
     * merging it. UpdateCode and UpdateCount also clear their own error, so a new value never
     * shows next to an old error.
     */
    sealed interface Message {
        /** Сообщение с новым состоянием */
        data class UpdateData(val state: State) : Message
        /** Сообщение с ошибкой в главной упаковке */
        data class MainPackError(val mainPackError: SbisString?) : Message
        /** Сообщение для смены значения свапа */
        data class UpdateSwap(val newSwap: Boolean) : Message
        /** Сообщение для обновления ШК */
        data class UpdateCode(val newCode: String) : Message
        /** Сообщение для обновления базовой кратности и кратности упаковки */
        data class UpdateCount(val newCount: Double?, val newPackQty: Double?) : Message
        /** Сообщение для обновления цены */
        data class UpdatePrice(val newPrice: Double?) : Message
        /** Сообщение для обновления типа ШК */
        data class ChangeBarcodeType(
            val codeType: BarcodeType?,
            val codeTypeValue: SbisString?
        ) : Message
        /** Сообщение с ошибкой в базовой кратности упаковки */
        data class CountError(val error: SbisString?) : Message
    }

    /**
     * The bootstrapper dispatches this once, with the pack given to create, which may be null.
     */
    sealed interface Action {
        /** Инициализация стора */
        data class Init(val packModel: PackWithPrices?) : Action
    }

    /**
     * Builds the router and starts routing labels. Until this is called, labels reach no
     * navigation.
     */
    fun init(
        fragment: Fragment,
        classifierFragmentFactory: ClassifierHostFragmentContract.ClassifierHostFragmentFactory
    )

    companion object {
        // packModel may be null. It is passed unchanged to the Init action as prices.
        fun create(
            storeFactory: StoreFactory,
            packModel: PackWithPrices?,
            barCodesController: BarCodesController,
            catalogController: Controller,
            catalogDataService: CatalogDataService,
            store: NomPacksMviStore,
            dispatcherProvider: DispatcherProvider
        ): EditUnitsStore {
            return EditUnitsStoreImpl(
                factory = storeFactory,
                prices = packModel,
                barCodesController = barCodesController,
                catalogController = catalogController,
                catalogDataService = catalogDataService,
                store = store,
                dispatcherProvider = dispatcherProvider
            )
        }
    }
}
