package ru.gardetra.sbis.catalog_common.data

import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting

/**
 * Тип номенклатуры.
 */
data class NomenclatureTypeModel(
    val id: UUID,
    val parent: UUID?,
    val originalId: Long?,
    val serviceType: UUID?,
    val isFolder: Boolean?,
    val accountingType: AccountingType?,
    val name: String?,
    val categoryType: CategoryType?,
    val isAlko: Boolean?,
    val snControl: Boolean?,
    val flags: Long?,
    val subAccounting: SubAccounting?,
    val categoryName: String?,
    val highlightNameTokens: List<Pair<Int, Int>> = emptyList()
) {

    /** Категория типа. */
    val category: CategoryType?
        get() = categoryType

    /** Ведётся ли количественный учёт. */
    val isAccounting: Boolean
        get() = accountingType == AccountingType.COUNT_AND_SUM ||
            accountingType == AccountingType.COMPLECT_WITH_ACCOUNTING

    /** Является ли тип комплектом. */
    val isKit: Boolean
        get() = accountingType == AccountingType.COMPLECT_WITH_ACCOUNTING ||
            accountingType == AccountingType.COMPLECT_WITHOUT_ACCOUNTING

    /** Является ли тип услугой. */
    val isService: Boolean
        get() = categoryType == CategoryType.SERVICES
}
