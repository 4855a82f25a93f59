/*
 * Parcelable accounting kinds. matchAccountingType converts them to the controller enum with
 * valueOf(name), so every entry name must exist there too. NomenclatureTypeModel treats
 * COUNT_AND_SUM and COMPLECT_WITH_ACCOUNTING as accounted types.
 */
package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип учёта номенклатуры.
 */
@Parcelize
enum class AccountingType : Parcelable {
    INVALID,
    COUNT_AND_SUM,
    SUM,
    NONE,
    COMPLECT_WITH_ACCOUNTING,
    COMPLECT_WITHOUT_ACCOUNTING,
    MAX_ONLINE_VALUE
}
