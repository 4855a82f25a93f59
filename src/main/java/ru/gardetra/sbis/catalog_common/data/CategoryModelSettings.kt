package ru.gardetra.sbis.catalog_common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryOptions

/**
 * Класс настроек категорий
 */
@Parcelize
data class CategoryModelSettings(
    val subAccounting: SubAccounting?,
    val options: CategoryOptions?
): Parcelable
