package ru.gardetra.sbis.catalog_common.data.items

import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import ru.gardetra.sbis.catalog_decl.catalog.MeasureUnit
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting
import ru.gardetra.sbis.commonstorekeeper.data.Filter

/**
 * Фильтр для списка
 * @property byId - найти по id
 * @property byOriginalId - найти по original Id
 * @property byParent - искать по папке (раздел)
 * @property parentUuid - УИН раздела
 * @property parentId - Ид раздела
 * @property byBarCode - искать по бар-коду
 * @property byText - искать по подстроке в наименовании
 * @property byWarehouseId - искать по наличию на складе
 * @property withBalanceFor - для определенной организации
 * @property withBalanceForOrg - для определенной организации
 * @property foldersOrLeafs - поиск листов или папок
 * @property calcTotal - посчитать общее количество
 * @property priceListId - прайс
 * @property withFolders - с папками или без
 * @property calcHasChilds - какие папки искать
 * @property useList - брать строки как список
 * @property excludedFoldersList - список исключаемых папок при поиске по строке
 * @property excludeAlcoholAndTobacco  - исключить группы товаров для которых применяется проверка на возраст
 * @property state - состояние полнотекстового поиска
 */
data class CatalogFilter(
        var byId: UUID? = null,
        var byOriginalId: Long? = null,
        var byParent: Boolean = false,
        var parentUuid: UUID? = null,
        var parentId: Long? = null,
        var byBarCode: String? = null,
        var byText: String? = null,
        var byWarehouseId: Long? = null,
        var withBalanceFor: Long? = null,
        var withBalanceForOrg: Long? = null,
        var foldersOrLeafs: Boolean? = null,
        var calcTotal: Boolean = false,
        var priceListId: Long? = null,
        var withFolders: Boolean = false,
        val calcHasChilds: Int? = null,
        var useList: Boolean = true,
        var excludedFoldersList: ArrayList<UUID>? = null,
        var excludeAlcoholAndTobacco: Boolean = false,
        var byMeasureUnitList: List<MeasureUnit>? = null,
        var byCategories: List<CategoryType>? = null,
        var byAccounting: List<AccountingType>? = null,
        var bySubAccounting: List<SubAccounting>? = null,
        var byDraftBeer: Boolean = false,
        var sort: CatalogSortType? = null,
        var withPrice: Boolean = false,
        override var offset: Long = 0,
        override var count: Long = 0,
        var searchId: String? = null
) : Filter {

    /**
     * State depends only on whether byText is null, so an empty query string still counts as
     * SEARCH. Only resetSearch returns it to DEFAULT.
     */
    override val state: Filter.State
        get() = if (byText == null) Filter.State.DEFAULT else Filter.State.SEARCH

    /**
     * Leaves search mode and scopes the list to the given folder. byParent is set to true even
     * when both parent arguments are null. Offset, count and the other filters are kept as they
     * are.
     */
    fun resetSearch(parentUuid: UUID?, parentId: Long?) {
        byText = null
        this.parentUuid = parentUuid
        this.parentId = parentId
        byParent = true
    }

    fun getSearchQuery(): String? = byText

    /**
     * Search runs unscoped: the parent folder is cleared and byParent turned off. The caller must
     * pass the folder again to resetSearch to get back to it, because nothing here remembers it.
     */
    fun search(query: String) {
        byText = query
        parentUuid = null
        parentId = null
        byParent = false
    }
}
