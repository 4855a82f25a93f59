package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Упаковка номенклатуры с её ценой.
 *
 * @param pack упаковка.
 * @param price цена за упаковку.
 * @param isBaseUnit цена упаковки совпадает с ценой базовой единицы.
 */
@Parcelize
data class PackWithPrices(
    val pack: Packs,
    val price: Double?,
    val isBaseUnit: Boolean = false
) : Parcelable
