/*
 * Wires the Dagger graph for a folder list panel. The panel params become a ChipsMenuFilter
 * listing the contents of params.parentFolderId, and a ChipsMenuCommandWrapperImpl loads and maps
 * items through ChipsMenuCP. The scoped wrapper and a FolderListPanelMapperImpl are passed lazily
 * to the list view model. A scoped PublishSubject of ChipsMenuFolderItem links the mapper with
 * anything else that injects that subject.
 */
package ru.obnera.chips_menu.folder_list_panel.di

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
import ru.obnera.chips_menu.folder_list_panel.domain.FolderListPanelMapperImpl
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.FilterType
import ru.obnera.models.model.chips_menu_elements.map
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.service.generated.Collection as CommonCollection
import ru.gardetra.sbis.service.generated.Pagination

@Module
class FolderListPanelModule {

    /**
     * Unscoped, so each request builds a new filter; the list filter is always rooted at
     * params.parentFolderId.
     */
    @Provides
    fun provideChipsMenuFilter(params: FolderListPanelParams): ChipsMenuFilter = ChipsMenuFilter(
        companyUuid = params.companyUuid,
        orderFlowType = params.orderFlowType,
        filterType = FilterType.ListFilter(params.parentFolderId),
        priceType = params.priceType,
        queueId = params.queueId,
        loadChainCatalog = params.loadChainCatalog
    )

    /**
     * Items are mapped with map() alone, so folders keep whatever type they carry, and the indexed
     * mapper narrows the index with toInt() to fit IndexedValue's Int.
     */
    @Provides
    @FolderListPanelScope
    fun provideChipsMenuWrapper(
        filter: ChipsMenuFilter
    ): Wrapper<CommonCollection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Any>>, ChipsMenuDataItem<Any>> {
        return ChipsMenuCommandWrapperImpl(
            chipsMenuCP = DependencyProvider.create { ChipsMenuCP.instance() },
            filter = filter,
            mapper = { item -> item.map() },
            indexedMapper = { indexedValue ->
                IndexedValue(indexedValue.index.toInt(), indexedValue.item.map())
            }
        )
    }

    /**
     * One PublishSubject per scope; clicks emitted before a subscriber attaches are not replayed
     * to it.
     */
    @Provides
    @FolderListPanelScope
    fun provideFolderClicks(): Subject<ChipsMenuFolderItem> = PublishSubject.create<ChipsMenuFolderItem>()

    /**
     * Created without a viewModelKey and without catching failures, so any exception from creation
     * reaches the caller directly.
     */
    @Provides
    @FolderListPanelScope
    fun provideFolderListComponentViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        collectionWrapper: Wrapper<CommonCollection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Any>>, ChipsMenuDataItem<Any>>,
        itemMapper: ItemInSectionMapper<ChipsMenuDataItem<Any>, Item<out Any, out RecyclerView.ViewHolder>>
    ): ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Any>> = createListComponentViewViewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        collectionWrapper = lazy { collectionWrapper },
        mapper = lazy { itemMapper },
        stubFactory = lazy { DefaultStubViewContentFactory() }
    )

    /**
     * The mapper receives the scoped folder-clicks subject, the same instance provideFolderClicks
     * gives any other consumer in this scope.
     */
    @Provides
    @FolderListPanelScope
    fun provideFolderListPanelMapper(
        folderClicks: Subject<ChipsMenuFolderItem>
    ): ItemInSectionMapper<ChipsMenuDataItem<Any>, Item<out Any, out RecyclerView.ViewHolder>> = FolderListPanelMapperImpl(folderClicks)
}
