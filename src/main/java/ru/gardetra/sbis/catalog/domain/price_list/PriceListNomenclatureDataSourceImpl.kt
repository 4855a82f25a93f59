/*
 * Loads pages of price-list nomenclature from a lazily created facade and maps them to UI catalog
 * items. refreshRx turns the CatalogFilter into a controller filter, calls list or refresh
 * depending on useList, and wraps the converted items together with the has-more flag. No facade
 * call happens until the returned Single is subscribed, and the call then runs on whatever
 * scheduler the subscriber applies.
 */
package ru.gardetra.sbis.catalog.domain.price_list

import io.reactivex.Single

import ru.gardetra.sbis.catalog.generated.PricelistNomenclatureFacade
import ru.gardetra.sbis.catalog.generated.PricelistNomenclatureFacadeEventMetadataModel
import ru.gardetra.sbis.catalog.generated.PricelistNomenclatureFilter
import ru.gardetra.sbis.catalog.generated.PricelistNomenclatureModel
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_common.data.items.toController
import ru.gardetra.sbis.catalog_common.data.items.toUI
import ru.gardetra.sbis.catalog_common.data.nomtype.NomenclatureTypeMapper
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.commonstorekeeper.data.Filter
import ru.gardetra.sbis.model.generated.SortMode
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Реализация [PriceListNomenclatureDataSource].
 */
internal class PriceListNomenclatureDataSourceImpl : PriceListNomenclatureDataSource {

    /**
     * Фасад номенклатуры прайс-листа.
     */
    private val facade: PricelistNomenclatureFacade by lazy { PricelistNomenclatureFacade.instance() }

    /**
     * Преобразует модель контроллера [PricelistNomenclatureModel] в плоскую модель UI [CatalogItemData]
     */
    private fun PricelistNomenclatureModel.toCatalogItem(): CatalogItemData = CatalogItemData(
        refNomenclatureUuid ?: id,
        refNomenclatureId ?: originalId,
        name = name,
        isFolder = isFolder,
        balance = balance,
        unitName = pack?.base?.abbr,
        price = price,
        unitCode = pack?.base?.code,
        capacity = capacity,
        alcoVolume = alcoVolume,
        mark = customCodes?.firstOrNull(),
        nomNumber = article,
        nomType = nomType?.let { NomenclatureTypeMapper.toNomTypeData(it) },
        mpGroup = mpGroup?.toUI()
    )

    /**
     * Преобразует результат контроллера [ListResult] в [ListResultWrapper] с моделями UI [CatalogItemData]
     */
    private fun ListResult<PricelistNomenclatureModel, PricelistNomenclatureFacadeEventMetadataModel>.toCatalogUi():
            ListResultWrapper<CatalogItemData> = ListResultWrapper(
        listResult = result.map { it.toCatalogItem() },
        hasMore = haveMore
    )

    /**
     * Преобразует модель [CatalogFilter] в модель [PricelistNomenclatureFilter] для контроллера.
     */
    private fun CatalogFilter.toPriceListFilter(): PricelistNomenclatureFilter = PricelistNomenclatureFilter().also {
        // In search mode the folder hierarchy is ignored: byParent is false and parentId is left
        // unset, so the text search covers the whole price list rather than one folder.
        val isSearch = state == Filter.State.SEARCH
        it.base.byText = byText
        it.base.byParent = if (isSearch) false else true
        if (!isSearch) {
            it.base.parentId = parentId
        }
        it.byPricelistId = priceListId
        // A warehouse id takes precedence over withBalanceFor; for example, byWarehouseId=5 with
        // withBalanceFor=7 yields 5, while a null warehouse id yields 7.
        it.withBalanceFor = byWarehouseId ?: withBalanceFor
        // A missing sort falls back to a default SortMode, so the controller always receives a
        // sort value.
        it.base.sort = sort?.toController() ?: SortMode()
        // Offset and count pass through unchanged, and together they define the requested page.
        it.base.offset = offset
        it.base.count = count
    }


    override fun refreshRx(filter: CatalogFilter): Single<ListResultWrapper<CatalogItemData>> {
        return Single
            .fromCallable {
                // When useList is true the facade's list is called, otherwise refresh; each branch
                // builds a fresh controller filter from the same input.
                val listResult = if (filter.useList) {
                    facade.list(filter.toPriceListFilter())
                } else {
                    facade.refresh(filter.toPriceListFilter())
                }
                listResult.toCatalogUi()
            }
    }
}
