/*
 * Builds the MVIKotlin store behind one filter screen: either the root screen, or a nested screen
 * opened for a selector item. The store starts from the state saved under stateKey, or from an
 * empty State, and registers its current state back under the same key. The bootstrapper's Init
 * action starts collecting item descriptions from the data source. Intents then edit values
 * through updateItem and open or close the selector, period and catalog sub-flows, whose keys live
 * in State. Every change reaches FilterContentReducer as a Message, while navigation, header
 * changes and results leave as Labels.
 */
package ru.gardetra.sbis.design.filter.content.store

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.io.Serializable
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.filter.content.getMenuItemId
import ru.gardetra.sbis.design.filter.content.store.FilterContentStore.Intent
import ru.gardetra.sbis.design.filter.content.store.FilterContentStore.Label
import ru.gardetra.sbis.design.filter.content.store.FilterContentStore.State
import ru.gardetra.sbis.design.filter.content.ui.FILTER_CHANGED_KEY_BUNDLE_KEY
import ru.gardetra.sbis.design.filter.content.ui.FILTER_CHANGED_VALUE_BUNDLE_KEY
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModel
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemValueModel
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterKeyValue
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.filter.decl.SbisFilterHeaderActionsState
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterBooleanModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorModel
import ru.gardetra.sbis.mvi_extension.consume
import ru.gardetra.sbis.mvi_extension.register

/**
 * Фабрика стора контента фильтра [FilterContentStore].
 */
internal class FilterContentStoreFactory(private val storeFactory: StoreFactory) {

    /**
     * Создать стор экрана фильтра: корневого (без [parentItem]) или вложенного экрана селектора [parentItem].
     * Состояние сохраняется под ключом [stateKey].
     */
    fun create(
        stateKeeper: StateKeeper,
        dataSource: SbisFilterDataSource,
        stateKey: String,
        parentItem: FilterItemModel.FilterItemModelSelector?
    ): FilterContentStore =
        object : FilterContentStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "SbisFilterContentStore",
                autoInit = true,
                initialState = stateKeeper.consume(key = stateKey, clazz = State::class) ?: State(),
                bootstrapper = SimpleBootstrapper(Action.Init()),
                executorFactory = { FilterContentExecutor(dataSource, parentItem) },
                reducer = FilterContentReducer()
            ) {}.also { store ->
            stateKeeper.register(key = stateKey) { store.state }
        }

    /** Действия бутстраппера. */
    sealed interface Action {
        /** Начать загрузку значений фильтра. */
        class Init : Action
    }

    /** Изменения состояния. */
    sealed interface Message {
        /** Новый список значений фильтра. */
        class ItemsChanged(val items: List<FilterItemValueModel>) : Message

        /** Открыт (или закрыт при null) вложенный экран селектора. */
        class SelectorOpened(val key: String?) : Message

        /** Открыт (или закрыт при null) выбор периода. */
        class PeriodOpened(val key: String?) : Message

        /** Открыт (или закрыт при null) каталог с выбранными значениями. */
        class CatalogOpened(val key: String?, val selectedItems: List<SbisFilterSelectorItem<Serializable>>?) : Message

        /** Использовать внешние действия заголовка. */
        class ForceUseExternalHeaderActions : Message
    }

    /**
     * Исполнитель интентов контента фильтра: значения фильтров меняются здесь,
     * навигация и результаты уходят наружу метками.
     */
    internal class FilterContentExecutor(
        private val dataSource: SbisFilterDataSource,
        private val parentItem: FilterItemModel.FilterItemModelSelector?
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        /**
         * A screen without a parent selector is the root one. Only the root reports FilterChanged
         * on each edit, gets the root title style and hides the back button.
         */
        private val isRootScreen get() = parentItem == null

        /**
         * Init restores the header first. It then starts a collector that rebuilds the item list
         * on each emission of itemsStream. When the source has a header content stream, it also
         * starts a second collector for that stream.
         */
        override fun executeAction(action: Action) {
            // getState() reads the store's state again at each call, so after the dispatch below
            // the header actions are computed from the items just reduced, not from a copy taken
            // at launch.
            val getState = ::state
            when (action) {
                is Action.Init -> {
                    restoreHeader()
                    scope.launch {
                        // The open-animation label follows only the first emission; later
                        // emissions just refresh the items.
                        var isFirst = true
                        dataSource.itemsStream.collect { models ->
                            val previous = getState().items.associateBy { it.key }
                            // Descriptions that toInternalModel cannot map are dropped from the
                            // list.
                            val items = models.mapNotNull { model ->
                                // Значения, уже выбранные на экране, переживают обновление описаний.
                                val restored = previous[model.key]?.internalModel
                                // A stored item is kept only if its description equals the new
                                // one; for a key whose description changed, a fresh internal model
                                // is built and the earlier value is not carried over.
                                restored?.takeIf { it.model == model } ?: model.toInternalModel()
                            }.map(::FilterItemValueModel)
                            dispatch(Message.ItemsChanged(items))
                            // Header actions come from the items only while external actions are
                            // not forced and the source has no header content stream; otherwise
                            // the stream collected below drives them.
                            if (!getState().isForceUseExternalHeaderActions && dataSource.headerContentStream == null) {
                                publish(Label.ChangeHeaderActions(getState().items.headerActions()))
                            }
                            if (isFirst) {
                                isFirst = false
                                publish(Label.ShowOpenAnimationPanel())
                            }
                        }
                    }
                    // Each header content emission is published as header actions directly,
                    // without checking the forced-external flag.
                    dataSource.headerContentStream?.let { stream ->
                        scope.launch { stream.collect { publish(Label.ChangeHeaderActions(it)) } }
                    }
                }
            }
        }

        /**
         * Each intent either edits one item through updateItem, which also reports the change, or
         * moves between sub-flows; a position, key or item type that does not match leaves the
         * items unchanged.
         */
        override fun executeIntent(intent: Intent) {
            val getState = ::state
            when (intent) {
                is Intent.UpdateItems ->
                    dispatch(Message.ItemsChanged(intent.items.mapNotNull { it.toInternalModel() }.map(::FilterItemValueModel)))
                is Intent.UpdateCheckboxValue -> updateItem(intent.checkboxItemPosition) { item ->
                    (item as? FilterItemModel.FilterItemModelBoolean)?.copy(value = intent.value)
                }
                is Intent.UpdateChipsValue -> updateItem(intent.chipsItemPosition) { item ->
                    (item as? FilterItemModel.FilterItemModelSelector)?.let { selector ->
                        selector.copy(value = intent.value.mapNotNull { selector.items.getOrNull(it).asSelectorItem() })
                    }
                }
                is Intent.SelectMenuItem -> updateItem(intent.menuItemPosition) { item ->
                    (item as? FilterItemModel.FilterItemModelSelector)?.let { selector ->
                        val selectorItems = selector.items.mapNotNull { it.asSelectorItem() }.flattenWithChildren()
                        // Selector items are flattened with their children, so a chosen child
                        // matches too; e.g. items A (child B) and C give A, B, C, and menu ids {B}
                        // leave value [B].
                        val ids = intent.items.map(BaseMenuItem::id).toSet()
                        // The value is rebuilt wholly from the chosen ids, so any item missing
                        // from the menu selection is removed.
                        selector.copy(value = selectorItems.filter { it.getMenuItemId() in ids })
                    }
                }
                is Intent.UpdateListChips -> updateSelectorChildren(intent.key, intent.chips)
                is Intent.UpdateListMenu -> updateSelectorChildren(intent.key, intent.items)
                is Intent.ShowSelectorNestedScreen -> getState().items.getOrNull(intent.selectorItemPosition)?.let {
                    // For an out-of-range position nothing happens; otherwise the selector key is
                    // recorded and the nested screen is requested for that key.
                    dispatch(Message.SelectorOpened(it.key))
                    publish(Label.OpenSelectedNestedScreen(it.key))
                }
                is Intent.SelectNestedMenuItem -> selectNested(intent.data)
                is Intent.ShowPeriodPicker -> {
                    // Only a period item opens the picker; another item type or a bad position
                    // returns early.
                    val item = getState().items.getOrNull(intent.periodItemPosition)?.internalModel
                        as? FilterItemModel.FilterItemModelPeriod ?: return
                    // The key is recorded so that UpdatePeriodValue knows which item the picked
                    // value belongs to.
                    dispatch(Message.PeriodOpened(item.key))
                    publish(Label.OpenPeriodPicker(item.key, item.mode, item.value, item.presetValue))
                }
                is Intent.UpdatePeriodValue -> {
                    // A value that arrives while no period is open is ignored.
                    val key = getState().keyOpenedPeriodItem ?: return
                    // The opened key is cleared before the update, so the picker counts as closed
                    // even if the item has gone; a null value clears the item's period.
                    dispatch(Message.PeriodOpened(null))
                    updateItem(getState().items.indexOfFirst { it.key == key }) { item ->
                        (item as? FilterItemModel.FilterItemModelPeriod)?.copy(
                            value = intent.value?.let { DatePeriod(it.startDate, it.endDate) }
                        )
                    }
                }
                is Intent.ShowCustomCatalog -> {
                    @Suppress("UNCHECKED_CAST")
                    val item = getState().items.getOrNull(intent.catalogItemPosition)?.internalModel
                        as? FilterItemModel.FilterItemModelCatalog<Fragment> ?: return
                    // The catalog's current value is saved with its key as catalogSelectedItems;
                    // ProcessReturnBack writes it back if the user leaves by going back.
                    dispatch(Message.CatalogOpened(item.key, item.value))
                    publish(Label.OpenCustomCatalog(item.provider.fragmentFactory, item))
                    // The catalog's own title and a back button replace the screen header until
                    // closeCatalog calls restoreHeader.
                    publish(Label.ChangeTitleCatalog(item.model.title))
                    publish(Label.ShowBackButton(true))
                }
                is Intent.UpdateCatalogValue -> {
                    // Catalog data is applied only while a catalog is open; each call converts the
                    // data through the model's getValue and keeps the catalog open.
                    val key = getState().keyOpenedCatalogItem ?: return
                    val index = getState().items.indexOfFirst { it.key == key }
                    updateItem(index) { item ->
                        (item as? FilterItemModel.FilterItemModelCatalog<*>)?.let { it.copy(value = it.model.getValue(intent.data)) }
                    }
                }
                is Intent.FinishCatalogSelection -> openedCatalog()?.let {
                    // Finish and reset go to the catalog's data controller as labels and do
                    // nothing when no catalog is open; the catalog stays open.
                    publish(Label.FinishSelectionCatalog(it.key, it.provider.catalogDataController))
                }
                is Intent.ResetSelectionCatalog -> openedCatalog()?.let {
                    publish(Label.ResetSelectionCatalog(it.key, it.provider.catalogDataController))
                }
                is Intent.FinishCatalogInteraction -> openedCatalog()?.let {
                    // Closing here also drops the saved snapshot, so the edited value stays.
                    closeCatalog(it.key)
                }
                is Intent.ResetOpenedCatalogKey -> dispatch(Message.CatalogOpened(null, null))
                is Intent.ResetOpenedSelectorKey -> dispatch(Message.SelectorOpened(null))
                is Intent.ProcessReturnBack -> {
                    // Back closes an open catalog first; only when no catalog is open does it
                    // close the screen.
                    val catalog = openedCatalog()
                    when {
                        catalog != null -> {
                            // Возврат из каталога отменяет выбор в нём.
                            val selected = getState().catalogSelectedItems
                            // With a snapshot saved, the catalog item returns to its value at
                            // opening; e.g. [a] at opening and [a, b] after edits goes back to
                            // [a].
                            if (selected != null) {
                                updateItem(getState().items.indexOfFirst { it.key == catalog.key }) { item ->
                                    (item as? FilterItemModel.FilterItemModelCatalog<*>)?.copy(value = selected)
                                }
                            }
                            closeCatalog(catalog.key)
                        }
                        else -> publish(Label.CloseScreen())
                    }
                }
                is Intent.ResetFilter -> {
                    // While a catalog is open, reset goes only to the catalog's controller;
                    // otherwise all items are reset.
                    val catalog = openedCatalog()
                    if (catalog != null) {
                        publish(Label.ResetSelectionCatalog(catalog.key, catalog.provider.catalogDataController))
                    } else {
                        // reset() is applied to all items in one ItemsChanged message, followed by
                        // a single onValuesChanged call.
                        dispatch(Message.ItemsChanged(getState().items.map { FilterItemValueModel(it.internalModel.reset()) }))
                        onValuesChanged()
                    }
                }
                is Intent.AcceptFilter -> {
                    // Accept has three cases: an open catalog finishes its selection, a nested
                    // screen hands its selector values to the parent and closes, and the root
                    // screen publishes all values.
                    val catalog = openedCatalog()
                    when {
                        catalog != null ->
                            publish(Label.FinishSelectionCatalog(catalog.key, catalog.provider.catalogDataController))
                        parentItem != null -> {
                            // Only selector items contribute; e.g. s1 = [a, b] and s2 = [c] send
                            // value [a, b, c] under parentItem.key, together with the pairs (s1,
                            // [a, b]) and (s2, [c]).
                            val userValue = getState().items.mapNotNull { item ->
                                (item.internalModel as? FilterItemModel.FilterItemModelSelector)?.let { FilterKeyValue(it.key, it.value) }
                            }
                            publish(Label.ChangeNestedFilterValue(parentItem.key, userValue.flatMap { it.value }, userValue))
                            publish(Label.CloseScreen())
                        }
                        else -> publish(Label.FilterFinished(getState().items.changedValues()))
                    }
                }
                is Intent.RestoreHeaderState -> restoreHeader()
                is Intent.RestoreHeaderTitle -> publish(Label.ChangeTitle(parentItem?.model?.title))
                is Intent.ChangeHeaderActions -> publish(Label.ChangeHeaderActions(intent.headerActions))
                is Intent.ForceUseExternalHeaderActions -> dispatch(Message.ForceUseExternalHeaderActions())
            }
        }

        /**
         * Resets the header to this screen. It sets the parent title (null on the root), the root
         * title style, and a back button only on nested screens. Unless external actions are in
         * use, it also sets actions from the items.
         */
        private fun restoreHeader() {
            publish(Label.ChangeTitle(parentItem?.model?.title))
            publish(Label.ChangeTitleStyle(isRootScreen))
            publish(Label.ShowBackButton(!isRootScreen))
            if (!state().isForceUseExternalHeaderActions && dataSource.headerContentStream == null) {
                publish(Label.ChangeHeaderActions(state().items.headerActions()))
            }
        }

        /**
         * Returns null when no catalog key is stored, when the key is not in the list, or when
         * that item is not a catalog.
         */
        @Suppress("UNCHECKED_CAST")
        private fun openedCatalog(): FilterItemModel.FilterItemModelCatalog<Fragment>? {
            val key = state().keyOpenedCatalogItem ?: return null
            return state().items.firstOrNull { it.key == key }?.internalModel as? FilterItemModel.FilterItemModelCatalog<Fragment>
        }

        /**
         * Clears the key and snapshot, closes the catalog fragment, restores the header the
         * catalog had replaced, then reports the current values.
         */
        private fun closeCatalog(key: String) {
            dispatch(Message.CatalogOpened(null, null))
            publish(Label.CloseCustomCatalog(key))
            restoreHeader()
            onValuesChanged()
        }

        /**
         * Applies a nested screen's result from the Bundle; without a key the result is ignored
         * and the selector stays marked as open.
         */
        private fun selectNested(data: Bundle) {
            val key = data.getString(FILTER_CHANGED_KEY_BUNDLE_KEY) ?: return
            // The list is read as a parcelable array list, else as any list stored under the same
            // key; if absent it becomes empty, which clears the selector.
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            val userValue = (data.getParcelableArrayList<FilterKeyValue>(FILTER_CHANGED_VALUE_BUNDLE_KEY)
                ?: (data.get(FILTER_CHANGED_VALUE_BUNDLE_KEY) as? List<FilterKeyValue>))
                .orEmpty()
            // E.g. pairs (x, [1]) and (y, [2, 3]) give value [1, 2, 3] and userValue {x=[1], y=[2,
            // 3]}.
            dispatch(Message.SelectorOpened(null))
            updateItem(state().items.indexOfFirst { it.key == key }) { item ->
                (item as? FilterItemModel.FilterItemModelSelector)?.copy(
                    value = userValue.flatMap { it.value },
                    userValue = userValue.associate { it.key to it.value }
                )
            }
        }

        /**
         * Replaces a selector's child items by key; an unknown key or a non-selector item leaves
         * the list as is.
         */
        private fun updateSelectorChildren(key: String, children: Iterable<SbisFilterSelectorItem<*>>) {
            updateItem(state().items.indexOfFirst { it.key == key }) { item ->
                (item as? FilterItemModel.FilterItemModelSelector)?.copy(items = children.toList())
            }
        }

        /** Заменить значение фильтра на позиции [position]; [transform] возвращает null, если менять нечего. */
        private fun updateItem(position: Int, transform: (FilterItemModel<*>) -> FilterItemModel<*>?) {
            val items = state().items
            // A -1 from indexOfFirst, an index past the end, or null from transform stops here
            // with no message and no labels.
            val updated = items.getOrNull(position)?.internalModel?.let(transform) ?: return
            // The item is replaced in a copy of the list, so the previous state's list is not
            // modified.
            dispatch(Message.ItemsChanged(items.toMutableList().apply { set(position, FilterItemValueModel(updated)) }))
            onValuesChanged()
        }

        /**
         * Only the root screen reports each edit as FilterChanged; a nested screen hands its
         * values over on AcceptFilter.
         */
        private fun onValuesChanged() {
            if (isRootScreen) publish(Label.FilterChanged(state().items.changedValues()))
            if (!state().isForceUseExternalHeaderActions && dataSource.headerContentStream == null) {
                publish(Label.ChangeHeaderActions(state().items.headerActions()))
            }
        }

        /**
         * Pairs each item's description with its current value, for every item, not only for
         * edited ones.
         */
        private fun List<FilterItemValueModel>.changedValues(): List<Pair<SbisFilterItemModel<*>, *>> =
            map { it.internalModel.model to it.value }

        /**
         * The reset button shows when any item's value differs from its preset; the apply button
         * always shows.
         */
        private fun List<FilterItemValueModel>.headerActions() = SbisFilterHeaderActionsState(
            isResetButtonVisible = any { it.value != it.presetValue },
            isApplyButtonVisible = true
        )
    }

    /** Редьюсер состояния контента фильтра. */
    internal class FilterContentReducer : Reducer<State, Message> {
        /**
         * Each message replaces only its own fields. CatalogOpened sets the key and the snapshot
         * together, and no message turns the forced external header flag back off.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.ItemsChanged -> copy(items = msg.items)
            is Message.SelectorOpened -> copy(keyOpenedSelectorItem = msg.key)
            is Message.PeriodOpened -> copy(keyOpenedPeriodItem = msg.key)
            is Message.CatalogOpened -> copy(keyOpenedCatalogItem = msg.key, catalogSelectedItems = msg.selectedItems)
            is Message.ForceUseExternalHeaderActions -> copy(isForceUseExternalHeaderActions = true)
        }
    }
}

/** Модель фильтра из описания источника данных; элементы селектора (не фильтры) пропускаются. */
@Suppress("UNCHECKED_CAST")
private fun SbisFilterItemModel<*>.toInternalModel(): FilterItemModel<*>? = when (this) {
    is SbisFilterBooleanModel -> FilterItemModel.FilterItemModelBoolean(this)
    is SbisFilterPeriodModel -> FilterItemModel.FilterItemModelPeriod(this)
    is SbisFilterSelectorModel<*> -> FilterItemModel.FilterItemModelSelector(this as SbisFilterSelectorModel<Serializable>)
    is SbisFilterCatalogModel<*, *> -> FilterItemModel.FilterItemModelCatalog(this as SbisFilterCatalogModel<Fragment, Serializable>)
    else -> null
}

/**
 * Returns null for a null item or for an item that is not a selector item; the cast does not check
 * the element type.
 */
@Suppress("UNCHECKED_CAST")
private fun SbisFilterItemModel<*>?.asSelectorItem(): SbisFilterSelectorItem<Serializable>? =
    this as? SbisFilterSelectorItem<Serializable>

/**
 * Preorder, depth-first: each item comes before its children, recursively; e.g. A (child B (child
 * D)) and C give A, B, D, C.
 */
private fun List<SbisFilterSelectorItem<Serializable>>.flattenWithChildren(): List<SbisFilterSelectorItem<Serializable>> =
    flatMap { listOf(it) + it.children.flattenWithChildren() }
