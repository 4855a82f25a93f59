package ru.gardetra.sbis.catalog_common.data.items

import ru.gardetra.sbis.catalog.generated.PackWithPriceModel
import ru.gardetra.sbis.catalog.generated.SubAccountingType
import ru.gardetra.sbis.catalog.generated.VatRateDesc
import ru.gardetra.sbis.catalog_common.data.BalanceModel
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.catalog.PackWithPrices
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureVatRate
import ru.gardetra.sbis.model.generated.SortMode
import ru.gardetra.sbis.model.generated.SortType

/*
 * Преобразования моделей каталога в модели контроллера и обратно. Одноимённые значения перечислений
 * сопоставляются по имени.
 */

/** Тип учёта для фильтра контроллера. */
fun matchAccountingType(type: AccountingType): ru.gardetra.sbis.catalog.generated.AccountingType =
    ru.gardetra.sbis.catalog.generated.AccountingType.valueOf(type.name)

@JvmName("matchAccountingTypeExt")
fun AccountingType.matchAccountingType(): ru.gardetra.sbis.catalog.generated.AccountingType = matchAccountingType(this)

/** Категория номенклатуры для фильтра контроллера. */
fun matchCategoryType(type: CategoryType): ru.gardetra.sbis.catalog.generated.CategoryType =
    ru.gardetra.sbis.catalog.generated.CategoryType.valueOf(type.name)

@JvmName("matchCategoryTypeExt")
fun CategoryType.matchCategoryType(): ru.gardetra.sbis.catalog.generated.CategoryType = matchCategoryType(this)

/** Подвид учёта для фильтра контроллера; ALCOHOLIC и EXCISE называются в контроллере ALCO и EXCISABLE. */
fun matchSubAccounting(subAccounting: SubAccounting): SubAccountingType =
    when (subAccounting) {
        SubAccounting.ALCOHOLIC -> SubAccountingType.ALCO
        SubAccounting.EXCISE -> SubAccountingType.EXCISABLE
        else -> SubAccountingType.valueOf(subAccounting.name)
    }

@JvmName("matchSubAccountingExt")
fun SubAccounting.matchSubAccounting(): SubAccountingType = matchSubAccounting(this)

/** Сортировка для контроллера: по убыванию для *_DESC, иначе по возрастанию. */
fun CatalogSortType.toController(): SortMode = SortMode(
    type = SortType.ST_DEFAULT,
    isAsc = this != CatalogSortType.ALPHABET_DESC && this != CatalogSortType.USER_DESC
)

/** Группа маркированной продукции для контроллера. */
fun MarkedProductionGroup.toController(): ru.gardetra.sbis.catalog.generated.MarkedProductionGroup =
    ru.gardetra.sbis.catalog.generated.MarkedProductionGroup.valueOf(name)

/** Группа маркированной продукции из контроллера. */
fun ru.gardetra.sbis.catalog.generated.MarkedProductionGroup.toUI(): MarkedProductionGroup =
    MarkedProductionGroup.valueOf(name)

/** Вид маркированной продукции для контроллера. */
fun MarkedProductionType.toController(): ru.gardetra.sbis.catalog.generated.MarkedProductionType =
    ru.gardetra.sbis.catalog.generated.MarkedProductionType.valueOf(name)

/** Упаковка с ценой для контроллера. */
fun PackWithPrices.toController(): PackWithPriceModel = PackWithPriceModel(
    pack = CatalogMapper.convertPacks(pack),
    price = price
)

/** Ставка НДС из контроллера. */
fun VatRateDesc.toUI(): NomenclatureVatRate = NomenclatureVatRate(index, name, rate, simplifiedName)

/** Остаток из контроллера: количество, себестоимость единицы и сумма. */
fun ru.gardetra.sbis.catalog.generated.BalanceModel.toUI(): BalanceModel = BalanceModel(
    balance = q,
    cost = s?.let { sum -> q?.takeIf { it != 0.0 }?.let { sum / it } },
    costSum = s
)
