/*
 * Builds the nomenclature list component: initial load settings, the storage provider and the list
 * fragment. Both the initial filter in createInitialData and every filter built on the list button
 * click start from the same createDefaultFilter defaults derived from dataParams and calcPrice.
 * The initial path then adds only searchQuery, while the click path, via
 * NomenclatureFilterMapperCallback handed to the fragment, overlays the user's CatalogFilterModel
 * choices and search text. Being Parcelable, the provider and callback carry only dataParams,
 * viewConfig, flags and the query, and rebuild filters from them on demand.
 */
package ru.gardetra.sbis.catalog.presentation.list.crud

import android.os.Bundle
import android.os.Parcelable
import java.util.HashMap
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.NomenclatureCollectionStorageProvider
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.NomenclatureFilter
import ru.gardetra.sbis.catalog.nomenclature.crud.generated.NomenclatureViewModel
import ru.gardetra.sbis.catalog.presentation.filter.CatalogFilterModel
import ru.gardetra.sbis.catalog.presentation.list.NomenclatureListContract
import ru.gardetra.sbis.catalog.presentation.list.ui.NomenclatureListFragment
import ru.gardetra.sbis.catalog_common.data.items.matchAccountingType
import ru.gardetra.sbis.catalog_common.data.items.matchCategoryType
import ru.gardetra.sbis.catalog_common.data.items.matchSubAccounting
import ru.gardetra.sbis.catalog_common.data.items.toController
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentProvider
import ru.gardetra.sbis.model.generated.PkAnchor
import ru.gardetra.sbis.model.generated.SortMode
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Фабрика для получения [NomenclatureListFragment].
 *
 * @property listContractProvider контракт ui.
 * @property dataParams параметры списка.
 * @property viewConfig конфигурация списка.
 * @property calcPrice признак того, что нужно рассчитать стоимость для каждой номенклатуры
 * @property isRetail признак того, что данный список принадлежит кассе
 * @property searchQuery начальное значение для поисковой строки
 */
@Parcelize
internal class NomenclatureListFragmentProvider(
    private val listContractProvider: NomenclatureListContract.Provider,
    private val dataParams: CatalogFeature.CatalogListDataParams,
    private val viewConfig: CatalogFeature.CatalogListViewConfig,
    private val calcPrice: Boolean,
    private val isRetail: Boolean,
    private val searchQuery: String? = null,
) : ListComponentProvider<
    NomenclatureViewModel,
    ParcelableTuple1<UUID>,
    NomenclatureFilter,
    PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
    PkAnchor>,
    Parcelable {

    override fun createInitialData(): InitialSettings<ParcelableTuple1<UUID>, PkAnchor, NomenclatureFilter> {
        // The search query is applied after the defaults, so the first load searches by
        // searchQuery, or by nothing when it is null.
        val filter = dataParams.createDefaultFilter(calcPrice).apply { search = searchQuery }
        return InitialSettings(null, filter, null, DirectionType.FORWARD, 90L)
    }

    /** @SelfDocumented */
    override fun createStorageProvider(): CollectionStorageProvider<
        NomenclatureViewModel,
        ParcelableTuple1<UUID>,
        NomenclatureFilter,
        PkAnchor> = NomenclatureCollectionStorageProvider.instance()

    /** @SelfDocumented */
    override fun create(savedStateHandle: Bundle?): NomenclatureListFragment<NomenclatureFilter> =
        NomenclatureListFragment.newInstance(
            listContractProvider,
            viewConfig,
            isRetail,
            NomenclatureFilterMapperCallback(dataParams, calcPrice)
        )

    /**
     * Стандартный экземпляр создания модели фильтра по началу бизнес источника.
     */
    @Parcelize
    class NomenclatureFilterMapperCallback(
        private val dataParams: CatalogFeature.CatalogListDataParams,
        private val calcPrice: Boolean,
    ) : FilterMapperCallback<NomenclatureFilter> {

        /** @SelfDocumented */
        override fun onButtonClick(filter: CatalogFilterModel, search: String?, searchWithFolders: Boolean): NomenclatureFilter =
            dataParams.createDefaultFilter(calcPrice).apply {
                // Empty or blank input becomes null, e.g. "  " gives null, so whitespace never
                // reaches the filter as a search.
                this.search = search.takeIf { !it.isNullOrBlank() }
                // The user's warehouse replaces the default; with no warehouse selected this is
                // null even when dataParams.byWarehouse set one.
                warehouse = filter.warehouse?.id
                // Falls back to calcBalanceByWarehouse, not to byWarehouse, e.g. no selected
                // warehouse with calcBalanceByWarehouse = 5 gives 5.
                calcBalanceForWrh = filter.warehouse?.id ?: dataParams.calcBalanceByWarehouse
                // No selected organization yields null, dropping any byOrganization default.
                calcBalanceForOrg = filter.organization?.id?.toLong()
                // Without a user sort this resets to an empty SortMode rather than keeping the
                // dataParams sort.
                sort = filter.sort?.toController() ?: SortMode()
                withFolders = searchWithFolders
            }

    }

    /**
     * Private, so the default filter is reachable only from this provider and its nested callback.
     */
    private companion object {

        /**
         * Стандартный экземпляр фильтра списка номенклатуры.
         */
        fun CatalogFeature.CatalogListDataParams.createDefaultFilter(calcPrice: Boolean): NomenclatureFilter =
            NomenclatureFilter().apply {
                pricelistId = this@createDefaultFilter.priceListId
                calcBalance = true
                // Only an explicit true counts; null or false gives false here, while nodeType
                // below keeps the raw nullable value.
                calcHasChilds = this@createDefaultFilter.foldersOrLeafs == true
                warehouse = this@createDefaultFilter.byWarehouse?.warehouseId
                // Balance warehouse prefers the byWarehouse id and otherwise uses
                // calcBalanceByWarehouse.
                calcBalanceForWrh = this@createDefaultFilter.byWarehouse?.warehouseId
                    ?: this@createDefaultFilter.calcBalanceByWarehouse
                calcBalanceForOrg = this@createDefaultFilter.byOrganization?.organizationId
                // A missing draft beer flag is treated as false.
                draftBeer = this@createDefaultFilter.byDraftBeer ?: false
                sort = this@createDefaultFilter.sort?.toController() ?: SortMode()
                nodeType = this@createDefaultFilter.foldersOrLeafs
                // The same flag also drives calcSalePublication on the next line.
                this.calcPrice = calcPrice
                calcSalePublication = calcPrice
                // An empty exclusion list collapses to null, so an empty list is never sent.
                exclude = this@createDefaultFilter.excludeUuids?.asArrayList().takeUnless { it.isNullOrEmpty() }
                // A null source list stays null, but an empty one stays an empty list, unlike
                // exclude above; the lists below behave the same way.
                measureUnit = this@createDefaultFilter.byMeasureUnitList?.map { it.code }?.asArrayList()
                categories = this@createDefaultFilter.byCategory?.map { it.matchCategoryType() }?.asArrayList()
                accounting = this@createDefaultFilter.byAccounting?.map { it.matchAccountingType() }?.asArrayList()
                subAccounting = this@createDefaultFilter.bySubAccounting?.map { it.matchSubAccounting() }?.asArrayList()
                mpGroup = this@createDefaultFilter.byMpGroup?.map { it.toController() }?.asArrayList()
            }

    }

}
