package ru.gardetra.sbis.catalog.presentation.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.catalog.CatalogSortType

/**
 * Фильтр реестра каталога: склад, организация и сортировка.
 */
@Parcelize
data class CatalogFilterModel(
    val warehouse: Warehouse? = null,
    val organization: Organization? = null,
    val sort: CatalogSortType? = null
) : Parcelable {

    /** Задан ли отбор (склад или организация); сортировка отбором не считается. */
    fun isNotEmpty(): Boolean = warehouse != null || organization != null

    /** Выбранный склад. */
    @Parcelize
    data class Warehouse(val id: Long, val name: String) : Parcelable

    /** Выбранная организация. */
    @Parcelize
    data class Organization(val id: Int, val name: String) : Parcelable
}
