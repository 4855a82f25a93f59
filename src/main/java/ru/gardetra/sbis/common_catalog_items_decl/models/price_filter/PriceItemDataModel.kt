package ru.gardetra.sbis.common_catalog_items_decl.models.price_filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Прейскурант в фильтре цен.
 *
 * @param id идентификатор прейскуранта
 */
@Parcelize
data class PriceItemData(
    val id: Long
) : Parcelable
