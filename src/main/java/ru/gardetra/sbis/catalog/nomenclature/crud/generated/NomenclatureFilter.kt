package ru.gardetra.sbis.catalog.nomenclature.crud.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.generated.AccountingType
import ru.gardetra.sbis.catalog.generated.CategoryType
import ru.gardetra.sbis.catalog.generated.MarkedProductionGroup
import ru.gardetra.sbis.catalog.generated.SubAccountingType
import ru.gardetra.sbis.model.generated.SortMode
import java.util.UUID

/**
 * Фильтр номенклатуры.
 *
 * @prop scopesAreas Наименование области видимости.
 * @prop search Строка поиска.
 * @prop warehouse Идентификатор склада.
 * @prop nodeType Тип папки
 * @prop categories Тип номенклатуры.
 * @prop accounting Признак учета.
 * @prop subAccounting Признак подчиненного учета.
 * @prop measureUnit Список единиц измерения.
 * @prop mpGroup Группа маркированной продукции.
 * @prop draftBeer Разливное пиво.
 * @prop exclude Список идентификаторов номенклатуры, исключаемых из выборки.
 * @prop calcBalance Рассчитывать остаток.
 * @prop calcBalanceForWrh Идентификатор склада, по которому нужно рассчитать остаток.
 * @prop calcBalanceForOrg Идентификатор организации, по которой нужно рассчитать остаток.
 * @prop pricelistId Идентификатор прайс-листа, цены которого следует рассчитать.
 * @prop calcHasChilds Рассчитывать наличие вложенной номенклатуры.
 * @prop calcPrice Рассчитывать цену.
 * @prop calcSalePublication Данные о публикации номенклатуры в различных каналах продаж (сайт, интернет-магазин).
 * @prop withFolders Только папки.
 * @prop sort Тип сортировки.
 * @prop itemsIds Список идентификаторов для поиска по нескольким UUID.
 */
@Keep
data class NomenclatureFilter(
    var scopesAreas: ArrayList<String>? = null,
    var search: String? = null,
    var warehouse: Long? = null,
    var nodeType: Boolean? = null,
    var categories: ArrayList<CategoryType>? = null,
    var accounting: ArrayList<AccountingType>? = null,
    var subAccounting: ArrayList<SubAccountingType>? = null,
    var measureUnit: ArrayList<String>? = null,
    var mpGroup: ArrayList<MarkedProductionGroup>? = null,
    var draftBeer: Boolean = false,
    var exclude: ArrayList<UUID>? = null,
    var calcBalance: Boolean = false,
    var calcBalanceForWrh: Long? = null,
    var calcBalanceForOrg: Long? = null,
    var pricelistId: Long? = null,
    var calcHasChilds: Boolean = false,
    var calcPrice: Boolean = false,
    var calcSalePublication: Boolean = false,
    var withFolders: Boolean = false,
    var sort: SortMode = SortMode(),
    var itemsIds: ArrayList<ParcelableTuple1<UUID>>? = null,
)
