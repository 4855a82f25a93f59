package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Краткие данные о типе номенклатуры.
 */
@Parcelize
data class NomenclatureTypeData(
    val id: UUID,
    val isAlko: Boolean,
    val snControl: Boolean?,
    val subAccounting: SubAccounting?,
    val flags: Long?,
    val category: CategoryType?
) : Parcelable
