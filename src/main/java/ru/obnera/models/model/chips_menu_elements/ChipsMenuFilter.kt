/*
 * Holds the parameters of a chips-menu list request and turns them into the generated
 * ChipsMenuFilterModel. A caller gets a QueryBuilder from queryBuilder, and its build converts
 * each value to the generated form: the catalog type and flow type go through map extensions,
 * queueId is widened to Long, and filterType is spread over three optional sub-filters.
 */
package ru.obnera.models.model.chips_menu_elements

import java.util.UUID

import ru.evlaria.clients.common.generated.ChipsMenuFilter as ChipsMenuFilterModel
import ru.evlaria.clients.common.generated.ChipsMenuFilterByParent
import ru.evlaria.clients.common.generated.ChipsMenuFilterByPattern
import ru.evlaria.clients.common.generated.ChipsMenuFolderListFilter
import ru.evlaria.clients.common.generated.ChipsMenuItemId
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.map
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import ru.gardetra.sbis.common_catalog_items_decl.models.map
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Модель фильтра для подачи/получения данных из ядра
 *
 * @property companyUuid id компании
 * @property orderFlowType тип документооборота
 * @property priceType тип прайслиста
 * @property queueId идентификатор точки доставки
 * @property anchorId Идентификатор элемента, который нужно выбрать
 */
class ChipsMenuFilter(
    val companyUuid: UUID,
    val orderFlowType: OrderFlowType? = null,
    val filterType: FilterType? = null,
    val priceType: CommonCatalogType,
    val anchorId: ChipsMenuItemId? = null,
    val queueId: Int? = null,
    val hierarchyViewMode: Boolean = false,
    val loadChainCatalog: Boolean = false
) : ListFilter() {

    /**
     * Creates a new QueryBuilder from this filter's values on every call, so a filter made later
     * with copy does not change a builder that already exists.
     */
    override fun queryBuilder(): Builder<*, *> =
        QueryBuilder(
            companyUuid = companyUuid,
            priceType = priceType,
            orderFlowType = orderFlowType,
            filterType = filterType,
            queueId = queueId,
            hierarchyViewMode = hierarchyViewMode,
            loadChainCatalog = loadChainCatalog
        )

    /**
     * Holds its own read-only copy of the query values, so build depends only on this builder and
     * not on the filter instance.
     */
    class QueryBuilder(
        val companyUuid: UUID,
        val priceType: CommonCatalogType,
        val orderFlowType: OrderFlowType?,
        val filterType: FilterType?,
        val queueId: Int?,
        val hierarchyViewMode: Boolean,
        val loadChainCatalog: Boolean,
    ) : Builder<ChipsMenuFilterModel, ChipsMenuFilter>() {

        // Each of byParent, byPattern and listFilter is set only when filterType is that
        // FilterType subtype, so a null filterType leaves all three null. A null parent inside
        // ByParent or ListFilter still creates the sub-filter, with a null parent. For example,
        // queueId 12 becomes 12L, and a null orderFlowType gives a null flowType.
        override fun build(): ChipsMenuFilterModel = ChipsMenuFilterModel(
            companyUuid = companyUuid,
            priceType = priceType.map(),
            flowType = orderFlowType?.map(),
            queueId = queueId?.toLong(),
            byParent = (filterType as? FilterType.ByParent)?.let { f ->
                ChipsMenuFilterByParent(parent = f.parent?.map())
            },
            byPattern = (filterType as? FilterType.ByPattern)?.let { f ->
                ChipsMenuFilterByPattern(pattern = f.text)
            },
            listFilter = (filterType as? FilterType.ListFilter)?.let {f ->
                ChipsMenuFolderListFilter(parent = f.parent?.map())
            },
            hierarchyViewMode = hierarchyViewMode,
            loadChainCatalog = loadChainCatalog
        )

    }
}
