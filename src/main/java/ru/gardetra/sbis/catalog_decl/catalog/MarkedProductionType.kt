/*
 * Kinds of marked product: product, kit or set, beside INVALID and MAX_ONLINE_VALUE; Parcelable
 * through Parcelize.
 */
package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Вид маркированной продукции.
 */
@Parcelize
enum class MarkedProductionType : Parcelable {
    INVALID,
    PRODUCT,
    KIT,
    SET,
    MAX_ONLINE_VALUE
}
