/*
 * Parcelable sealed type for an item click that names its source: a cart entry by item UUID and
 * position, or a sale by numeric nomenclature id.
 */
package ru.evlaria.clients.presto_table.presentation.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import java.util.UUID

sealed class NomenclatureItemClickBy : Parcelable {

    @Parcelize
    data class Cart(
        val itemId: UUID,
        val positionId: PositionId
    ) : NomenclatureItemClickBy()

    @Parcelize
    data class Sale(
        val nomenclatureId: Long
    ) : NomenclatureItemClickBy()
}
