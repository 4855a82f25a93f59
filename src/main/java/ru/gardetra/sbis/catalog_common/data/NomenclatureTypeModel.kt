package ru.gardetra.sbis.catalog_common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.util.UUID
import ru.gardetra.sbis.catalog.generated.NomTypeServiceType
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting

/**
 * Тип номенклатуры.
 */
@Parcelize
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
    val highlightNameTokens: List<Pair<Int, Int>> = emptyList(),
    val serviceKind: NomTypeServiceType? = null
) : Parcelable {

    /** Тип курсов (сервис курсов ведёт его сам, в карточке не меняется). */
    val isCourse: Boolean
        get() = serviceKind == NomTypeServiceType.COURSES

    /** Тип мероприятий (сервис мероприятий ведёт его сам, в карточке не меняется). */
    val isEvent: Boolean
        get() = serviceKind == NomTypeServiceType.EVENTS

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
