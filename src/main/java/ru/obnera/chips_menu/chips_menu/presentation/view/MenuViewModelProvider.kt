/*
 * Creates the list view model for the menu tab. The collection wrapper, a mapper built from the
 * given catalog config and a default stub factory are all passed lazily to
 * createListComponentViewViewModel under one fixed key. The mapper wraps a holder provider made
 * from the same config's folder, internal-list folder and product tile settings, together with the
 * clicks wrapper and view params. It also gets the brand toolbar flag from params and the tablet
 * flag.
 */
package ru.obnera.chips_menu.chips_menu.presentation.view

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import kotlin.collections.IndexedValue
import ru.evlaria.clients.common.generated.ChipsMenuAnchor
import ru.evlaria.clients.common.generated.ChipsMenuItem
import ru.obnera.chips_menu.chips_menu.domain.command.ChipsMenuCollectionObserver
import ru.obnera.chips_menu.chips_menu.domain.command.ChipsMenuMapperImpl
import ru.obnera.chips_menu.chips_menu.presentation.holder.ChipsMenuHolderProviderImpl
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuHolderProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams
import ru.obnera.models.model.catalog_config.CatalogConfig
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Провайдер для [ListComponentViewViewModel] ПМО.
 * Служит для создания компонента вкладки "Меню".
 */
class MenuViewModelProvider(
    private val collectionWrapper: Wrapper<
            Collection<ChipsMenuItem>,
            ChipsMenuCollectionObserver,
            ChipsMenuFilter,
            Pagination<ChipsMenuAnchor>,
            IndexedValue<ChipsMenuDataItem<Any>>,
            ChipsMenuDataItem<Any>,
            >,
    private val resourceProvider: ResourceProvider,
    private val viewParams: ChipsMenuViewParams,
    private val params: ChipsMenuParams,
    private val clicksWrapper: ChipsMenuClicksWrapper,
    private val isTablet: Boolean,
) {

    /**
     * Создаёт [ListComponentViewViewModel] с учётом переданного конфига и scope.
     *
     * @param catalogConfig конфигурация тайлов каталога.
     * @param viewModelStoreOwner владелец ModelStore.
     *
     * @return созданная ViewModel.
     */
    fun createMenuListComponentViewModel(
        catalogConfig: CatalogConfig,
        viewModelStoreOwner: ViewModelStoreOwner,
    ): ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Any>> {
        // Each call passes the same constant key whatever catalogConfig is given. The mapper
        // lambda captures this call's config, and it is built only if the factory reads it.
        return createListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ChipsMenuFilter, ChipsMenuDataItem<Any>>(
            viewModelStoreOwner = viewModelStoreOwner,
            collectionWrapper = lazy { collectionWrapper },
            mapper = lazy { createMapper(catalogConfig) },
            stubFactory = lazy { DefaultStubViewContentFactory() },
            viewModelKey = MENU_LIST_VIEW_MODEL_KEY,
        ).apply {
            // Switched off on the returned model before the caller receives it.
            needScrollToFirstOnReset = false
        }
    }

    /**
     * The folder and product tile settings go both to the mapper and to the holder provider it
     * wraps, so both read the same config. Each mapper gets its own new holder provider.
     */
    private fun createMapper(catalogConfig: CatalogConfig): ChipsMenuMapperImpl =
        ChipsMenuMapperImpl(
            holderProvider = createHolderProvider(catalogConfig),
            hasToolbar = params.hasBrandToolbar,
            isTablet = isTablet,
            folderConfig = catalogConfig.tile.folder,
            productConfig = catalogConfig.tile.product,
        )

    /**
     * removeFolderListMargin is always true for holders made here.
     */
    private fun createHolderProvider(catalogConfig: CatalogConfig): ChipsMenuHolderProvider =
        ChipsMenuHolderProviderImpl(
            clicksWrapper = clicksWrapper,
            viewParams = viewParams,
            folderConfig = catalogConfig.tile.folder,
            internalListFolderConfig = catalogConfig.tile.listInternalFolder,
            productConfig = catalogConfig.tile.product,
            removeFolderListMargin = true,
        )

    companion object {

        // The fixed key used for every menu list view model this provider creates.
        private const val MENU_LIST_VIEW_MODEL_KEY = "MENU_LIST_VIEW_MODEL_KEY"
    }
}
