/*
 * Connects a filter content fragment to its MVI store. View events become store intents, store
 * states become list models for the view, and store labels become navigation, header updates and
 * fragment results. The store is created first, from the nested parent item's data source or from
 * the provider in the fragment arguments. The init block then attaches the router's navigator,
 * registers the back-stack and fragment-result listeners, and binds the view on every view
 * lifecycle. Screens exchange fragment results on the parent fragment manager, using request keys
 * built from a prefix plus a fragment tag, so a nested screen reaches its parent by passing the
 * parent's tag as parentTag.
 */
package ru.gardetra.sbis.design.filter.content.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import ru.gardetra.sbis.mvi_extension.bindTo
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import java.io.Serializable
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AutoClearedFragmentHolder
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.design.chips.models.SbisChipsCaption
import ru.gardetra.sbis.design.chips.models.SbisChipsIcon
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.SbisMenuNested
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.filter.DefaultSbisFilterExternalCallerObject
import ru.gardetra.sbis.design.filter.R
import ru.gardetra.sbis.design.filter.SbisFilterHostFragment
import ru.gardetra.sbis.design.filter.content.getMenuItemId
import ru.gardetra.sbis.design.filter.content.store.FilterContentStore
import ru.gardetra.sbis.design.filter.content.store.FilterContentStore.Intent
import ru.gardetra.sbis.design.filter.content.store.FilterContentStore.Label
import ru.gardetra.sbis.design.filter.content.store.FilterContentStore.State
import ru.gardetra.sbis.design.filter.content.store.FilterContentStoreFactory
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModel
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelList
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListBoolean
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListCatalog
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListChips
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListMenu
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListMenuItem
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListPeriod
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemValueModel
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterBooleanModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodPickerMode.Big
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodPickerMode.Compact
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorDisplayMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItemImage
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.host.ui.addHeaderButtonsVisibleState
import ru.gardetra.sbis.design.filter.host.ui.getDataSourceProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.res.createIcon
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * ViewController для экрана с элементами фильтра.
 * Слушает View и отправляет интенты в store.
 * Принимает метки из store и выполняет эффекты - открытия окон, отправка результатов.
 *
 * @property fragment                           фрагмент с простыми значениями фильтра (чекбоксы, пункты меню и тд).
 * @property router                             роутер для перехода на выбор вложенных значений или в период-пикер
 * @property filterContentStoreFactory           фабрика store для контента панели
 * @property parentItem                         данные вложенного фильтра - может отсутствовать если это главный экран
 * @property parentTag                          тэг фрагмента вложенного фильтра - может отсутствовать если это главный экран
 * @property viewFactory                        фабрика для создания view отображения вью модельки
 */
internal class FilterContentController(
    private val fragment: Fragment,
    private val router: FilterContentRouter,
    filterContentStoreFactory: FilterContentStoreFactory,
    private val parentItem: FilterItemModel.FilterItemModelSelector? = null,
    private val parentTag: String? = null,
    private val viewFactory: FilterContentView.Factory
) {

    /**
     * Обработчик результатов вложенных экранов фильтра
     */
    private val nestedFragmentResultListener = FragmentResultListener { requestKey, result ->
        if (requestKey == RESULT_KEY + fragment.tag) {
            // Results from a nested screen arrive under RESULT_KEY plus this fragment's tag. For a
            // tag "main" that is "CHANGED_VALUE_RESULT_KEY_main", which matches what a child built
            // with parentTag "main" sends from ChangeNestedFilterValue. store is read only when
            // the listener fires, after init has registered it, and by then the store property is
            // already initialized.
            store.accept(Intent.SelectNestedMenuItem(result))
        }

        // A child that closes itself sends RESET_FITLER_KEY plus its parentTag from CloseScreen,
        // and the parent answers by restoring its own header.
        if (requestKey == RESET_FITLER_KEY + fragment.tag) {
            store.accept(Intent.RestoreHeaderState())
        }
    }

    /**
     * Обработчик результата нажатий на кнопки
     */
    private val headerButtonsResultListener = FragmentResultListener { requestKey, _ ->
        if (requestKey == APPLY_VALUE_KEY + fragment.tag) {
            // One listener serves three header-button keys. Each key carries this fragment's tag,
            // so only the screen whose tag was used reacts.
            store.accept(Intent.AcceptFilter())
        }

        if (requestKey == RESET_VALUE_KEY + fragment.tag) {
            store.accept(Intent.ResetFilter())
        }

        if (requestKey == HEADER_TITLE_RESTORE_KEY + fragment.tag) {
            store.accept(Intent.RestoreHeaderTitle())
        }
    }

    /** Стор элементов фильтра. */
    internal val store: FilterContentStore = fragment.provideStore(
        FilterContentStore::class
    ) { stateKeeper ->
        val dataSource = parentItem?.model?.dataSource
            ?: requireNotNull(fragment.requireArguments().getDataSourceProvider()).provideDataSource(
                DefaultSbisFilterExternalCallerObject(AutoClearedFragmentHolder(fragment))
            )
        // The store name is the fragment class's qualified name, plus "_" and the parent item key
        // for nested screens. For example, a class "a.FilterFragment" with parent key "status"
        // gives "a.FilterFragment_status", so nested screens of one class keep separate stores.
        // Without a parentItem, requireArguments and requireNotNull throw if the arguments or the
        // data source provider are absent.
        filterContentStoreFactory.create(
            stateKeeper,
            dataSource,
            "${fragment::class.qualifiedName}${parentItem?.key?.let { "_$it" }.orEmpty()}",
            parentItem
        )
    }

    init {
        // Router commands go through a navigator tied to this fragment's lifecycle, with its
        // buffer kept under "filter_router" for this fragment.
        router.attachNavigator(
            WeakLifecycleNavigator(fragment, BufferStatePolicy.ViewModel("filter_router", fragment))
        )

        //Обработчик результатов навигации
        fragment.parentFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            // The parameter fragment shadows the controller's property, so the controller's own
            // fragment is reached through this@FilterContentController. The callback runs only for
            // committed back-stack changes, and it checks each fragment it is given on its own.
            override fun onBackStackChangeCommitted(fragment: Fragment, pop: Boolean) {
                //реагируем только на возврат назад
                if (!pop) {
                    // Pushing a new screen needs no cleanup; only pops can close a selector or
                    // catalog screen.
                    return
                }
                //убираем слушатель
                if (fragment == this@FilterContentController.fragment) {
                    // The listener unregisters itself only when this controller's own fragment is
                    // popped and being removed, so it stays alive while child screens come and go.
                    // The checks below still run once for that final call.
                    if (fragment.isRemoving) {
                        fragment.parentFragmentManager.removeOnBackStackChangedListener(this)
                    }
                }
                // The state records which selector or catalog screen was opened from here. Nothing
                // needs resetting when neither key is set.
                val screenState = store.state
                //если не открыто никаких селекторных или каталожных фрагментов выходим
                if (screenState.keyOpenedSelectorItem == null && screenState.keyOpenedCatalogItem == null) {
                    return
                }
                //если уход не со своего селектора или каталога возвращаемся
                if (fragment.tag != getSelectorFragmentTag(screenState.keyOpenedSelectorItem.orEmpty())
                    && fragment.tag != getCatalogFragmentTag(screenState.keyOpenedCatalogItem.orEmpty())
                ) {
                    // A popped fragment whose tag does not match either opened screen belongs to
                    // some other flow, and is ignored.
                    return
                }
                //сбрасываем флаги на закрытие
                if (fragment.tag == getSelectorFragmentTag(screenState.keyOpenedSelectorItem.orEmpty())) {
                    // Example: with keyOpenedSelectorItem "status", popping a fragment tagged
                    // "status_selector_fragment_tag" clears the selector key. Both checks can
                    // match independently before the header is restored.
                    store.accept(Intent.ResetOpenedSelectorKey())
                }
                if (fragment.tag == getCatalogFragmentTag(screenState.keyOpenedCatalogItem.orEmpty())) {
                    store.accept(Intent.ResetOpenedCatalogKey())
                }

                store.accept(Intent.RestoreHeaderState())
            }

            // Required by the listener interface; only committed changes matter here.
            override fun onBackStackChangeStarted(fragment: Fragment, pop: Boolean) = Unit

            override fun onBackStackChanged() = Unit
        })

        //обработчик результатов периода
        fragment.childFragmentManager.setFragmentResultListener(
            "sbisPeriodPickerRequestKey",
            fragment
        ) { _, result ->
            val period = store.state.keyOpenedPeriodItem?.let { key ->
                result.getParcelableUniversally(key, SbisPeriodPickerRange::class.java)
            }
            // Results come from the period picker shown in the child fragment manager. The range
            // is read from the bundle under the key of the period item that opened it. When no
            // period item is recorded, period is null, and UpdatePeriodValue(null) is still sent.
            store.accept(
                Intent.UpdatePeriodValue(period)
            )
        }

        // FragmentManager keeps one listener per request key, tied to the fragment's lifecycle, so
        // each tag-suffixed key is registered separately even where two keys share one handler.
        fragment.parentFragmentManager.setFragmentResultListener(
            RESULT_KEY + fragment.tag,
            fragment,
            nestedFragmentResultListener
        )

        fragment.parentFragmentManager.setFragmentResultListener(
            RESET_FITLER_KEY + fragment.tag,
            fragment,
            nestedFragmentResultListener
        )

        fragment.parentFragmentManager.setFragmentResultListener(
            APPLY_VALUE_KEY + fragment.tag,
            fragment,
            headerButtonsResultListener
        )

        fragment.parentFragmentManager.setFragmentResultListener(
            RESET_VALUE_KEY + fragment.tag,
            fragment,
            headerButtonsResultListener
        )

        fragment.parentFragmentManager.setFragmentResultListener(
            HEADER_TITLE_RESTORE_KEY + fragment.tag,
            fragment,
            headerButtonsResultListener
        )

        // Binding happens last, after the store and every listener exist.
        bindViewToStore()
    }

    //region Binding
    /**
     * Подписывает view на события стора фильтра.
     */
    private fun bindViewToStore() {
        // The observer stays subscribed for the fragment's whole life, so each recreated view gets
        // a fresh view object and binder. The LiveData emits null after a view is destroyed, which
        // the safe calls skip.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        // An observer added to a lifecycle that is already past CREATED is
                        // replayed ON_CREATE. The view is therefore built once per view lifecycle,
                        // from the fragment's current root view.
                        Lifecycle.Event.ON_CREATE -> {
                            val view = viewFactory.invoke(
                                fragment.requireView()
                            )

                            bind {
                                // There are three streams: view events become intents for the
                                // store, store states become view models, and labels run
                                // processLabel. CREATE_DESTROY starts them on the view's create
                                // and stops them on its destroy.
                                bindTo(view.events.map { it.toIntent() }, store)
                                bindTo(store.states.map { it.toModel() }, view)
                                bindTo(store.labels, ::processLabel)
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Removing the observer on destroy leaves no reference from the
                            // finished view lifecycle back to this controller.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Обработка метки.
     */
    internal fun processLabel(label: Label) {
        // Each label is a one-shot effect from the store. Most become navigation calls or fragment
        // results on the parent fragment manager that the host header or a parent filter screen
        // listens to.
        when (label) {
            is Label.FilterChanged -> {
                // Отправка результата изменения динамического фильтра
                val data = Bundle()
                // A change is only reported; the panel stays open. FilterFinished below sends the
                // same kind of Bundle and then closes the panel.
                putValues(data, label.changedValues)
                setFilterChanged(data)
            }
            is Label.FilterFinished -> {
                // Отправка результата применения динамического фильтра
                val data = Bundle()
                putValues(data, label.changedValues)
                setFilterFinished(data)
                // Закрытие фильтра
                router.closeFilterPanel()
            }
            is Label.OpenPeriodPicker -> {
                // The picker mode picks the router call. Both receive the item key, the current
                // value, the mode's settings and the preset value.
                when (val periodPickerMode = label.mode) {
                    is Big -> router.openBigPeriodPicker(label.key, label.value, periodPickerMode.settings, label.presetValue)
                    is Compact -> router.openCompactPeriodPicker(label.key, label.value, periodPickerMode.settings, label.presetValue)
                }
            }
            is Label.OpenCustomCatalog -> {
                // The result key joins the catalog request key and the catalog tag. For catalog
                // key "org" it is "SBIS_FILTER_CATALOG_REQUEST_KEY_org_catalog_fragment_tag".
                // CloseCustomCatalog clears exactly this key.
                val tag = getCatalogFragmentTag(label.catalogModel.key)
                fragment.parentFragmentManager.setFragmentResultListener(
                    "${SBIS_FILTER_CATALOG_REQUEST_KEY}_$tag", fragment
                ) { _, result ->
                    store.accept(
                        Intent.UpdateCatalogValue(result)
                    )
                }
                // The catalog fragment is built from a copy of the catalog model that carries the
                // item's current value, so it opens with the present selection.
                val customCatalog = label.fragmentFactory.getFragment(
                    label.catalogModel.model.copy(value = label.catalogModel.value)
                )
                router.openCustomCatalog(tag, customCatalog)
            }
            is Label.CloseCustomCatalog -> {
                fragment.parentFragmentManager.clearFragmentResultListener("${SBIS_FILTER_CATALOG_REQUEST_KEY}_${getCatalogFragmentTag(label.key)}")
                router.closeCustomCatalog()
            }
            is Label.FinishSelectionCatalog -> {
                // When no fragment with the catalog tag is in the parent manager, the label does
                // nothing.
                val catalogFragment = fragment.parentFragmentManager
                    .findFragmentByTag(getCatalogFragmentTag(label.key)) ?: return
                label.dataController.interactCatalog(catalogFragment) { it.finishSelection() }
            }
            is Label.ResetSelectionCatalog -> {
                val catalogFragment = fragment.parentFragmentManager
                    .findFragmentByTag(getCatalogFragmentTag(label.key)) ?: return
                label.dataController.interactCatalog(catalogFragment) { it.resetSelection() }
            }
            is Label.CloseScreen -> {
                // Tells the parent screen, under its tag, to restore its header before this screen
                // goes back. The parent handles this key in nestedFragmentResultListener.
                fragment.parentFragmentManager.setFragmentResult(
                    RESET_FITLER_KEY + (parentTag ?: ""),
                    bundleOf()
                )
                dispatchClosingToParent()
            }
            is Label.OpenSelectedNestedScreen -> {
                router.openScreen(
                    getSelectorFragmentTag(label.itemKey),
                    fragment.tag ?: "",
                    label.itemKey
                )
            }
            is Label.ShowOpenAnimationPanel -> {
                // The container shows its content from here only when the arguments have
                // "is_instant" set to true. It is false when the flag is missing.
                if (fragment.requireArguments().getBoolean("is_instant", false)) {
                    fragment.findParentFragment(Container.Showable::class.java)?.showContent()
                }
            }
            is Label.ChangeTitle -> {
                // When the label carries no title, the general filter title resource is used. The
                // title travels on the unsuffixed catalog request key.
                val title = label.title?.getString(fragment.requireContext())
                    ?: fragment.requireContext().getString(R.string.design_filter_general_title)
                fragment.parentFragmentManager.setFragmentResult(
                    SBIS_FILTER_CATALOG_REQUEST_KEY,
                    Bundle().apply {
                        SbisFilterCatalogProvider.SelectionResultDispatcher.filterCatalogChangedTitleKeySpec
                            .put(this, title)
                    }
                )
            }
            is Label.ChangeTitleStyle ->
                fragment.parentFragmentManager.setFragmentResult(
                    CHANGE_TITLE_STYLE_KEY,
                    bundleOf(CHANGE_TITLE_STYLE_KEY to label.isRootScreen)
                )
            is Label.ChangeTitleCatalog -> {
                fragment.parentFragmentManager.setFragmentResult(
                    SBIS_FILTER_CATALOG_REQUEST_KEY,
                    Bundle().apply {
                        SbisFilterCatalogProvider.SelectionResultDispatcher.filterCatalogChangedTitleKeySpec
                            .put(this, label.title.getString(fragment.requireContext()))
                    }
                )
            }
            is Label.ShowBackButton -> fragment.parentFragmentManager.setFragmentResult(
                CHANGE_BACK_VISIBILITY_KEY,
                bundleOf(CHANGE_BACK_VISIBILITY_KEY to label.isShow)
            )
            is Label.ChangeHeaderActions -> {
                fragment.parentFragmentManager.setFragmentResult(
                    CHANGE_HEADER_BUTTONS_KEY,
                    Bundle().apply {
                        // The header actions are written into the Bundle by
                        // addHeaderButtonsVisibleState for whoever listens on this key.
                        addHeaderButtonsVisibleState(label.headerActions)
                    })
            }
            is Label.ChangeNestedFilterValue -> {
                // The result goes to the parent's tag-suffixed key. It carries the parent item
                // model's key and the user's value, which the parent turns into
                // SelectNestedMenuItem.
                fragment.parentFragmentManager.setFragmentResult(
                    RESULT_KEY + (parentTag ?: ""),
                    bundleOf(
                        CHANGED_KEY_BUNDLE to (parentItem?.model?.key),
                        CHANGED_VALUE_BUNDLE_KEY to label.userValue
                    )
                )
            }
        }
    }

    /** Отправить сигнал о закрытии фильтра родительским экранам. */
    private fun dispatchClosingToParent() {
        // Closing is delegated to the nearest parent fragment that handles back presses. If there
        // is none, nothing happens.
        fragment.findParentFragment(FragmentBackPress::class.java)?.onBackPressed()
    }

    //endregion

    //region Views
    /**
     * Обработать событие нажатия вью.
     */
    internal fun FilterContentView.Event.toIntent(): Intent = when (this) {
        is FilterContentView.Event.BooleanFilterClick -> Intent.UpdateCheckboxValue(
            positionFilter,
            isChecked,
            isCheckboxClicked
        )
        is FilterContentView.Event.SelectorFilterClick -> Intent.ShowSelectorNestedScreen(positionFilter)
        is FilterContentView.Event.MenuItemClick -> Intent.SelectMenuItem(positionFilter, items)
        is FilterContentView.Event.ChipsItemClick -> Intent.UpdateChipsValue(positionFilter, selectedChips)
        is FilterContentView.Event.PeriodFilterClick -> Intent.ShowPeriodPicker(positionFilter)
        is FilterContentView.Event.CatalogFilterClick -> Intent.ShowCustomCatalog(positionFilter)
    }

    /**
     * Модель вью преобразуем в модель отображения.
     */
    internal fun State.toModel(): FilterContentView.Model {
        // Each item of the state becomes one list model, in the same order, so view positions
        // match state indices.
        return FilterContentView.Model(items.map { it.toFilterItemListModel() })
    }

    private fun FilterItemValueModel.toFilterItemListModel(): FilterItemModelList<*> {
        // The list model depends on the internal model kind and, for selectors, on the display
        // mode. The casts assume the value type that belongs to each kind: Boolean, a selector
        // item list, or a DatePeriod.
        return when (internalModel) {
            is FilterItemModel.FilterItemModelBoolean -> FilterItemModelListBoolean(
                title = title,
                key = key,
                value = value as Boolean
            )
            is FilterItemModel.FilterItemModelSelector -> when (internalModel.displayMode) {
                is SbisFilterSelectorDisplayMode.List -> FilterItemModelListMenu(
                    title = title,
                    key = key,
                    value = value as List<SbisFilterSelectorItem<*>>
                )
                is SbisFilterSelectorDisplayMode.Chips -> FilterItemModelListChips(
                    title = title,
                    key = key,
                    value = internalModel.value.mapNotNull {
                        // Selected values become indices into items, and values missing from items
                        // are dropped. Example: items [A, B, C] and value [C, X] give [2].
                        val index = internalModel.items.indexOf(it)
                        if (index >= 0) index else null
                    },
                    chips = internalModel.items.mapIndexed { index: Int, item: SbisFilterItemModel<*> ->
                        SbisChipsItem(
                            id = index,
                            caption = SbisChipsCaption(
                                caption = item.title.getCharSequence(fragment.requireContext()).toString(),
                                position = HorizontalPosition.RIGHT,
                                customSize = FontSize.M
                            ),
                            icon = (item as? SbisFilterSelectorItem<*>)?.icon?.let {
                                // Only images of type Icon become chip icons; other image kinds
                                // leave the chip without one.
                                if (it is SbisFilterSelectorItemImage.Icon) {
                                    SbisChipsIcon(it.icon.createIcon(), IconSize.ST)
                                } else {
                                    null
                                }
                            }
                        )
                    },
                    isSingleSelection = internalModel.isSingleSelection,
                    allowEmptySelection = internalModel.displayMode.model.allowEmptySelection
                )
                is SbisFilterSelectorDisplayMode.Menu -> FilterItemModelListMenuItem(
                    title = SbisFilterStringProvider.Value(""),
                    key = key,
                    value = listOf(),
                    selectionType = if (internalModel.isSingleSelection) {
                        // Menu mode shows no title or value of its own; selection is carried by
                        // each child's CHECKED state.
                        MenuSelectionType.Single()
                    } else {
                        MenuSelectionType.Multiple(false)
                    },
                    children = (internalModel.items as? List<SbisFilterSelectorItem<*>>)
                        ?.toSbisMenuItems(internalModel)
                        .orEmpty()
                )
            }
            is FilterItemModel.FilterItemModelPeriod -> FilterItemModelListPeriod(
                title = title,
                key = key,
                value = value as? DatePeriod
            )
            is FilterItemModel.FilterItemModelCatalog<*> -> FilterItemModelListCatalog(
                title = title,
                key = key,
                value = value as List<SbisFilterSelectorItem<*>>
            )
        }
    }

    /**
     * Builds menu items recursively. An item with children becomes a nested menu whose children
     * come from the same conversion.
     */
    private fun List<SbisFilterSelectorItem<*>>.toSbisMenuItems(
        filterValue: FilterItemModel.FilterItemModelSelector
    ): List<BaseMenuItem> {
        val menuItems = mutableListOf<BaseMenuItem>()
        forEach {
            // Selection is checked against the selector's whole value list at every depth. With
            // value [B], a child B inside A is CHECKED while A is UNCHECKED.
            val itemSelectionState = if ((filterValue.value as List<*>).contains(it))
                ItemSelectionState.CHECKED
            else
                ItemSelectionState.UNCHECKED
            if (it.children.isNotEmpty()) {
                menuItems.add(
                    SbisMenuNested(
                        children = it.children.toSbisMenuItems(filterValue),
                        title = it.title.getString(fragment.requireContext()),
                        icon = (it.icon as? SbisFilterSelectorItemImage.Icon)?.icon,
                        settings = MenuItemSettings(
                            selectionState = itemSelectionState,
                            iconColor = (it.icon as? SbisFilterSelectorItemImage.Icon)?.color,
                        ),
                        id = it.getMenuItemId(),
                    )
                )
            } else {
                menuItems.add(
                    SbisMenuItem(
                        title = it.title.getString(fragment.requireContext()),
                        icon = (it.icon as? SbisFilterSelectorItemImage.Icon)?.icon,
                        settings = MenuItemSettings(
                            selectionState = itemSelectionState,
                            iconColor = (it.icon as? SbisFilterSelectorItemImage.Icon)?.color,
                        ),
                        id = it.getMenuItemId(),
                    )
                )
            }
        }
        // The order matches the source list, and each id comes from getMenuItemId of the item.
        return menuItems
    }

    //endregion

    //region In / Out
    /**
     * Отправить внешним слушателям результат изменения фильтра для динамической панели.
     */
    private fun setFilterChanged(data: Bundle) {
        // The result goes to the parent of the enclosing SbisFilterHostFragment. Without such a
        // host, nothing is sent.
        getContainerMovableFragment()?.also { container ->
            container.setFragmentResult(RESULT_FILTER_CHANGED, data)
        }
    }

    /**
     * Отправить внешним слушателям результат применения фильтра для динамической панели.
     */
    private fun setFilterFinished(data: Bundle) {
        getContainerMovableFragment()?.also { container ->
            container.setFragmentResult(RESULT_FILTER_FINISHED, data)
        }
    }

    /**
     * Наполнить исходящее сообщение фильтра.
     *
     * @param bundle исходящее сообщение.
     * @param value  текущее значение видимого фильтра.
     */
    private fun putValues(bundle: Bundle, value: List<Pair<SbisFilterItemModel<*>, Any?>>) {
        // Every changed filter adds one entry. Two pairs with the same key leave only the later
        // value in the Bundle.
        value.forEach {
            putValueInBundle(it.first, bundle, it.second)
        }
    }

    /**
     * Наполнить исходящее сообщение фильтра.
     *
     * @param itemModel конкретно фильтр.
     * @param bundle    исходящее сообщение.
     * @param value     текущее значение видимого фильтра.
     */
    private fun <T> putValueInBundle(
        itemModel: SbisFilterItemModel<T>,
        bundle: Bundle,
        value: Any?
    ) {
        // The Bundle type follows the model kind. Boolean filters need a non-null Boolean value,
        // while a period may be null. Models of any other kind add nothing.
        when (itemModel) {
            is SbisFilterBooleanModel -> {
                bundle.putBoolean(itemModel.key, value as Boolean)
            }
            is SbisFilterSelectorModel<*> -> {
                bundle.putParcelableArrayList(
                    itemModel.key,
                    ArrayList(value as Collection<SbisFilterSelectorItem<*>>)
                )
            }
            is SbisFilterPeriodModel -> {
                bundle.putParcelable(itemModel.key, value as DatePeriod?)
            }
            is SbisFilterCatalogModel<*, *> -> {
                bundle.putParcelableArrayList(
                    itemModel.key,
                    ArrayList(value as Collection<SbisFilterSelectorItem<*>>)
                )
            }
        }
    }

    /**
     * Получить фрагмент контейнера.
     */
    private fun getContainerMovableFragment(): Fragment? =
        fragment.findParentFragment(SbisFilterHostFragment::class.java)?.parentFragment

    /**
     * Example: key "org" gives "org_catalog_fragment_tag". The same tag is used to open, find and
     * close the catalog, and to match back-stack pops.
     */
    private fun getCatalogFragmentTag(key: String) = "${key}_catalog_fragment_tag"

    /**
     * Example: key "status" gives "status_selector_fragment_tag", which opens the nested screen
     * and identifies it when it is popped.
     */
    private fun getSelectorFragmentTag(key: String) = "${key}_selector_fragment_tag"

    //endregion

    //region Keys
    /**
     * Контанты ключей ответов фрагментов.
     */
    internal companion object {

        /**
         * This key and the next two carry no tag, so they reach any listener on the parent manager
         * under that exact key.
         */
        private const val CHANGE_TITLE_STYLE_KEY = "FILTER_HOST_HEADER_CHANGE_TITLE_STYLE"
        private const val CHANGE_HEADER_BUTTONS_KEY = "FILTER_HOST_HEADER_CHANGE_BUTTONS_VISIBILITY"
        private const val CHANGE_BACK_VISIBILITY_KEY = "FILTER_HOST_HEADER_CHANGE_BACK_VISIBILITY"
        private const val SBIS_FILTER_CATALOG_REQUEST_KEY = "SBIS_FILTER_CATALOG_REQUEST_KEY"
        /**
         * Prefixes ending in "_" get a fragment tag appended, for example "APPLY_VALUE_KEY_main".
         */
        const val APPLY_VALUE_KEY = "APPLY_VALUE_KEY_"
        const val RESET_VALUE_KEY = "RESET_VALUE_KEY_"
        const val HEADER_TITLE_RESTORE_KEY = "HEADER_TITLE_RESTORE_KEY_"
        private const val RESULT_KEY_PREFIX = "CHANGED_VALUE_RESULT_KEY_"
        const val RESET_FITLER_KEY = "RESET_HEADER_"
        const val CHANGED_KEY_BUNDLE = "CHANGED_KEY_BUNDLE"
        const val CHANGED_VALUE_BUNDLE_KEY = "CHANGED_VALUE_BUNDLE_KEY"
        /**
         * RESULT_KEY is the same string as RESULT_KEY_PREFIX.
         */
        private const val RESULT_KEY = RESULT_KEY_PREFIX

        /** Ключ результата изменения фильтра. */
        private const val RESULT_FILTER_CHANGED: String = "SBIS_FILTER_CHANGED"

        /** Ключ результата применения фильтра. */
        private const val RESULT_FILTER_FINISHED: String = "SBIS_FILTER_FINISHED"
    }
    //endregion

}

/**
 * The values match the companion's prefixed keys without the trailing "_": "RESET_VALUE_KEY"
 * against "RESET_VALUE_KEY_".
 */
internal const val FILTER_RESET_VALUE_KEY = "RESET_VALUE_KEY"

private const val FILTER_RESET_HEADER_KEY = "RESET_HEADER"

/**
 * Same string as the companion's CHANGED_VALUE_BUNDLE_KEY.
 */
internal const val FILTER_CHANGED_VALUE_BUNDLE_KEY = "CHANGED_VALUE_BUNDLE_KEY"

/**
 * Same as RESULT_KEY_PREFIX without its trailing "_".
 */
private const val FILTER_CHANGED_VALUE_RESULT_KEY = "CHANGED_VALUE_RESULT_KEY"

/**
 * Same as HEADER_TITLE_RESTORE_KEY without its trailing "_".
 */
internal const val FILTER_HEADER_TITLE_RESTORE_KEY = "HEADER_TITLE_RESTORE_KEY"

/**
 * Ключ для [Bundle] используется для обмена данными между экранами.
 */
const val FILTER_CHANGED_KEY_BUNDLE_KEY = "CHANGED_KEY_BUNDLE"

/**
 * Ключ для [Bundle] используется для обмена данными между экранами.
 */
internal const val FILTER_APPLY_VALUE_KEY = "APPLY_VALUE_KEY"
