/*
 * Gives the list component what it needs to start the compilation list. createInitialData supplies
 * the starting settings, createStorageProvider picks a storage provider from the controller
 * according to the params' type, and createViewModel returns the view model passed to the
 * constructor. The controller is reached through a DependencyProvider and fetched with get only
 * when a storage provider is requested. The view model is not built here, so each call returns the
 * same instance.
 */
package ru.gardetra.sbis.additional_nomenclatures.domain.crud

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.AdditionalNomenclaturesType
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.CollectionContract
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationAnchor
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationController
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationFilter
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationItem
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel
import java.util.HashMap

/**
 * Контракт коллекции (CollectionContract), в котором
 * инкапсулированы данные для инициализации списка.
 */
internal class AdditionalNomenclaturesStorageFactoryProvider(
        private val params: AdditionalNomenclaturesParams,
        private val productCompilationController: DependencyProvider<ProductCompilationController>,
        private val viewModel: ListComponentViewViewModel<
                ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
                ProductCompilationFilter,
                ProductCompilationItem,
                PathModel<ParcelableTuple1<Long>,
                        HashMap<String,
                                String>>,
                ParcelableTuple1<Long>>
) : CollectionContract<ProductCompilationItem, ParcelableTuple1<Long>,
        ProductCompilationFilter, PathModel<ParcelableTuple1<Long>, HashMap<String, String>>,
        ProductCompilationAnchor> {


    /**
     * The arguments are positional, so their meaning follows the parameter order of
     * InitialSettings. The list starts in the FORWARD direction with a default
     * ProductCompilationFilter and null in the first and third slots.
     */
    override fun createInitialData():
            InitialSettings<ParcelableTuple1<Long>, ProductCompilationAnchor, ProductCompilationFilter> =
            InitialSettings(null, ProductCompilationFilter(), null, DirectionType.FORWARD, 90L)

    /**
     * The when is used as an expression with no else branch, so it must cover every value of
     * AdditionalNomenclaturesType. Adding a new value stops compilation until a matching branch is
     * added here.
     */
    override fun createStorageProvider():
            CollectionStorageProvider<ProductCompilationItem, ParcelableTuple1<Long>, ProductCompilationFilter, ProductCompilationAnchor> =
            when (params.type) {
                // Analogs and related products use separate factory methods on the same
                // controller. Each createStorageProvider call calls get() again rather than
                // caching the controller.
                AdditionalNomenclaturesType.ANALOGS ->
                    productCompilationController.get().createAnalogsCompilationStorageProvider()

                AdditionalNomenclaturesType.RELATED_PRODUCTS ->
                    productCompilationController.get().createRelatedProductsCompilationStorageProvider()
            }

    /**
     * Returns the constructor's view model instead of creating one, so the code that builds this
     * contract decides which view model instance the list uses.
     */
    override fun createViewModel(): ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ProductCompilationFilter, ProductCompilationItem, PathModel<ParcelableTuple1<Long>, HashMap<String, String>>, ParcelableTuple1<Long>> = this.viewModel
}
