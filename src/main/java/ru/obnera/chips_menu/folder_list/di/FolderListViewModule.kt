/*
 * Wires the Dagger graph for a folder list. The params and a start list filter become a
 * ChipsMenuFilter, which drives a ChipsMenuCommandWrapperImpl. The wrapper loads items through
 * ChipsMenuCP and maps each one to a ChipsMenuDataItem, retyping its folders to params.folderType.
 * The scoped wrapper and the FolderListMapper are then passed lazily to the list view model. Two
 * scoped PublishSubjects, one of EventType and one of FolderSelection, are shared by everything
 * that injects them within one FolderListViewScope.
 */
package ru.obnera.chips_menu.folder_list.di

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlin.collections.IndexedValue
import ru.evlaria.clients.common.generated.ChipsMenuAnchor
import ru.evlaria.clients.common.generated.ChipsMenuCP
import ru.evlaria.clients.common.generated.ChipsMenuItem
import ru.obnera.chips_menu.chips_menu.domain.command.ChipsMenuCollectionObserver
import ru.obnera.chips_menu.chips_menu.domain.command.ChipsMenuCommandWrapperImpl
import ru.obnera.chips_menu.chips_menu.domain.command.EventType
import ru.obnera.chips_menu.folder_list.domain.FolderListMapper
import ru.obnera.chips_menu.folder_list.domain.FolderListMapperImpl
import ru.obnera.chips_menu.folder_list.presentation.view.FolderListParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderSelection
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.obnera.models.model.chips_menu_elements.FilterType
import ru.obnera.models.model.chips_menu_elements.map
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.Collection as CommonCollection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.FolderType
import timber.log.Timber

/**
 * Папки списка показываются с типом [type] списка.
 */
@Suppress("UNCHECKED_CAST")
private fun ChipsMenuDataItem<Any>.withFolderType(type: FolderType): ChipsMenuDataItem<Any> =
    (this as? ChipsMenuFolderItem)?.copy(type = type) as ChipsMenuDataItem<Any>? ?: this

@Module
class FolderListViewModule {

    /**
     * Unscoped, so each request builds a fresh filter. Screen-level fields come from
     * params.chipsMenuViewParams, but loadChainCatalog is read from params itself, and the filter
     * type is the injected ListFilter rather than one taken from params.
     */
    @Provides
    fun provideChipsMenuFilter(
            params: FolderListParams,
            startFilterType: FilterType.ListFilter,
    ): ChipsMenuFilter = ChipsMenuFilter(
            companyUuid = params.chipsMenuViewParams.companyUuid,
            orderFlowType = params.chipsMenuViewParams.orderFlowType,
            filterType = startFilterType,
            priceType = params.chipsMenuViewParams.priceType,
            queueId = params.chipsMenuViewParams.queueId,
            loadChainCatalog = params.loadChainCatalog
    )

    /**
     * Both mappers run the same chain, map() and then withFolderType, so plain and indexed results
     * agree; only folder items are replaced, and any other item passes through unchanged. The
     * indexed mapper narrows the index with toInt() because IndexedValue takes an Int.
     */
    @Provides
    @FolderListViewScope
    fun provideChipsMenuWrapper(
            filter: ChipsMenuFilter,
            events: Subject<EventType>,
            params: FolderListParams,
    ): Wrapper<CommonCollection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Any>>, ChipsMenuDataItem<Any>> = ChipsMenuCommandWrapperImpl(
            chipsMenuCP = DependencyProvider.create { ChipsMenuCP.instance() },
            filter = filter,
            mapper = { item -> item.map().withFolderType(params.folderType) },
            indexedMapper = { indexedValue ->
                val chipsMenuModel = indexedValue.item.map().withFolderType(params.folderType)
                IndexedValue(indexedValue.index.toInt(), chipsMenuModel)
            },
            events = events
    )

    /**
     * A PublishSubject keeps no history, so a subscriber sees only the events emitted after it
     * subscribes; scoping gives the wrapper and every other consumer one shared instance.
     */
    @Provides
    @FolderListViewScope
    fun provideEvents(): Subject<EventType> = PublishSubject.create()

    /**
     * Dependencies are handed over inside lazy, and params.viewModelKey is passed so the owner's
     * store can tell this list view model apart.
     */
    @SuppressLint("BinaryOperationInTimber")
    @Provides
    @FolderListViewScope
    fun provideFolderListComponentViewModel(
            viewModelStoreOwner: ViewModelStoreOwner,
            collectionWrapper: Wrapper<CommonCollection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Any>>, ChipsMenuDataItem<Any>>,
            itemMapper: FolderListMapper,
            params: FolderListParams,
    ): ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Any>> {
        // Only IllegalStateException is caught, and it is always rethrown unchanged; any other
        // exception passes straight through without logging.
        return try {
            createListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Any>>(
                viewModelStoreOwner = viewModelStoreOwner,
                collectionWrapper = lazy { collectionWrapper },
                mapper = lazy { itemMapper },
                stubFactory = lazy { DefaultStubViewContentFactory() },
                viewModelKey = params.viewModelKey
            ).apply { needScrollToFirstOnReset = false }
        } catch (e: IllegalStateException) {
            // Log the owner fragment's state before rethrowing
            val containerFragment = viewModelStoreOwner as? BaseFragment
            // Owners that are not a BaseFragment get no log entry, but the exception is still
            // rethrown below.
            if (containerFragment != null) {
                val listName = params.listName
                val foldersFromList = params.foldersFromList
                val hasFragmentManager = containerFragment.fragmentManager != null
                val isDetached = containerFragment.isDetached
                val isAdded = containerFragment.isAdded
                val currentState = containerFragment.lifecycle.currentState

                // One entry gathers the owner, the list name, its folders and the fragment's
                // attachment and lifecycle state, so the fragment's condition at the moment of
                // failure can be read from the log alone.
                Timber.e("chips_menu_screen_tag $viewModelStoreOwner listName=$listName foldersFromList=$foldersFromList hasFragmentManager=$hasFragmentManager isDetached=$isDetached isAdded=$isAdded currentState=$currentState")
            }
            throw e
        }
    }

    /**
     * Click callbacks and folder config come from params, and the FolderSelection subject is the
     * scoped one, shared with any other consumer of it in this scope.
     */
    @Provides
    @FolderListViewScope
    fun provideFolderListMapper(
            params: FolderListParams,
            folderSelections: Subject<FolderSelection>
    ): FolderListMapper = FolderListMapperImpl(
            params.onFolderClicks,
            folderSelections,
            params.folderConfig
    )

    /**
     * One PublishSubject per scope, with no replay of earlier selections to late subscribers.
     */
    @Provides
    @FolderListViewScope
    fun provideFolderSelections(): Subject<FolderSelection> = PublishSubject.create()
}
