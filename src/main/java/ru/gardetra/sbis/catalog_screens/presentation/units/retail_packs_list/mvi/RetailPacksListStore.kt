/*
 * Defines the MviKotlin store for the retail packs list screen: intents from the UI, internal
 * messages, a bootstrap action, one-off labels and the screen state. The create function builds
 * the store through a StoreFactory. On start, SimpleBootstrapper sends Action.Init to
 * RetailPacksListExecutor, which is given the shared NomPacksMviStore and the dispatcher provider.
 * The executor turns intents and actions into Message values, and the reducer folds those into
 * State. Labels carry side effects that the view handles outside the state.
 */
package ru.gardetra.sbis.catalog_screens.presentation.units.retail_packs_list.mvi

import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_screens.data.classifier.Classifier
import ru.gardetra.sbis.catalog_screens.presentation.units.component.NomPacksMviStore

/**
 * MviStore для экрана со списком упаковок в рознице
 */
interface RetailPacksListStore : Store<RetailPacksListStore.Intent, RetailPacksListStore.State, RetailPacksListStore.Label> {

    /**
     * User actions sent from the view into the store; the executor decides which messages or
     * labels each one produces.
     */
    sealed interface Intent {
        /** Нажатие кнопки закрыть */
        object CloseUnitsList : Intent

        /** Нажатие кнопки добавить упаковки */
        object OnClickAddPacks : Intent

        /** Нажатие кнопки добавить единицы номенклатуры */
        object OnClickAddUnits : Intent

        /** Нажатие на кнопку назад */
        object OnBackPress : Intent

        /** Нажатие один раз на кнопку удалить. Покажет диалог */
        data class OnClickRemoveItem(val item: PackWithPrices) : Intent

        /** Нажатие второй раз на кнопку удалить. Удалит запись из списка */
        data class ConfirmRemovePack(
            val item: PackWithPrices,
            val needDeleteCode: Boolean
        ) : Intent

        /** Нажатие на кнопку удалить для единицы номенклатуры */
        object OnClickRemoveBaseUnits : Intent

        /** Нажатие на кнопку отредактировать единицы номенклатуры */
        object OnClickShowUnitsList : Intent

        /** Нажатие на упаковуку */
        data class OnClickItem(val item: PackWithPrices) : Intent

        /** Смена базовой единицы */
        data class OnChangeBaseUnits(val classifier: Classifier) : Intent
    }

    /**
     * Internal messages produced by the executor and consumed only by the reducer in create.
     */
    sealed interface Message {
        /** Обновить стейт полностью */
        data class UpdateData(val state: State) : Message

        /** Обновить базовую еденицу */
        data class UpdateBasePack(val basePack: PackWithPrices?) : Message

        /** Обновить список дополнительных единиц */
        data class UpdateAdditionalPacks(val additionalPacks: List<PackWithPrices>) : Message

        /** Обновить состояние возможности закрыть экран */
        object UpdateCanClose : Message
    }

    sealed interface Action {
        /**
         * Sent exactly once when the store starts, by the SimpleBootstrapper configured in create.
         */
        object Init : Action
    }

    /**
     * One-off events published to the view, such as dialogs, navigation and closing; they are not
     * kept in State, so a view that subscribes late does not receive earlier ones.
     */
    sealed interface Label {
        /** Открытие диалога подтверждения удаления */
        data class ShowConfirmRemoveDialog(
            val pack: PackWithPrices,
            val hasCode: Boolean
        ) : Label

        object Close: Label

        object CloseFragmentRightContainer : Label

        /** Выбрать упаковку и закрыть  */
        object ShowChoicePack : Label

        /** Показать ошибку */
        data class ShowErrorDialog(
            @StringRes val titleRes: Int,
            @StringRes val subtitleRes: Int? = null
        ) : Label

        data class ShowEditUnits(
            val packModel: PackWithPrices?
        ) : Label

        data class ShowEditPack(
            val packModel: PackWithPrices?
        ) : Label
    }

    /**
     * A new store starts with every flag false, no base or old base pack, and an empty additional
     * list.
     */
    data class State(
        val canClose: Boolean = false,
        val changeMode: Boolean = false,
        val addMode: Boolean = false,
        /** Старая базовая упаковка */
        val oldBasePack: PackWithPrices? = null,
        val basePack: PackWithPrices? = null,
        val removeBaseUnits: Boolean = false,
        val additionalPacks: List<PackWithPrices> = emptyList(),
    )

    companion object {
        /**
         * Each call builds a new store instance; the anonymous object delegates every Store member
         * to the factory-built store, so RetailPacksListStore adds no behaviour of its own.
         */
        fun create(
            storeFactory: StoreFactory,
            store: NomPacksMviStore,
            dispatcherProvider: DispatcherProvider
        ): RetailPacksListStore = object : RetailPacksListStore,
            Store<Intent, State, Label> by storeFactory.create<Intent, Action, Message, State, Label>(
                name = "RetailPacksListStore",
                initialState = State(),
                bootstrapper = SimpleBootstrapper(Action.Init),
                executorFactory = {
                    RetailPacksListExecutor(
                        store = store,
                        dispatcherProvider = dispatcherProvider
                    )
                },
                reducer = { message ->
                    when (message) {
                        is Message.UpdateData -> {
                            // Replaces the whole state, so every field, including canClose, takes
                            // the value carried by the message.
                            message.state
                        }

                        is Message.UpdateAdditionalPacks -> {
                            // Replaces the list outright rather than merging with the current one.
                            this.copy(additionalPacks = message.additionalPacks)
                        }

                        is Message.UpdateBasePack -> {
                            // oldBasePack keeps its previous value when the new base pack is null:
                            // after base A, a null update gives oldBasePack = A and basePack =
                            // null. removeBaseUnits is read from the parent store's state at
                            // reduce time and is true only if that state is editable and a base
                            // pack is set.
                            this.copy(
                                oldBasePack = message.basePack ?: oldBasePack,
                                basePack = message.basePack,
                                removeBaseUnits = store.state.isEditable && message.basePack != null
                            )

                        }

                        is Message.UpdateCanClose -> {
                            // Only ever sets canClose to true; in the shown reducer, it can return
                            // to false only through UpdateData.
                            this.copy(canClose = true)
                        }
                    }
                }
            ) {}
    }
}
