/*
 * Describes one price-list position in the chips-menu list. It holds display data together with
 * the anchor, chip ids, top flag and padding that ChipsMenuDataItem requires. @Parcelize generates
 * its Parcelable implementation.
 */
package ru.obnera.models.model.chips_menu_elements

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.evlaria.clients.common.generated.ChipsMenuItemId
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId

/**
 * Элемент прайса для отображения в списке чипс-меню.
 */
@Parcelize
data class ChipsMenuPriceItem(
    val positionId: PositionId,
    val name: String,
    val count: Int,
    val image: String,
    val price: Double,
    val unit: String,
    val description: String,
    val category: CategoryType?,
    val remains: Double,
    val remainsUnit: String,
    val duration: Int,
    override val isTopItem: Boolean,
    override val anchorId: ChipsMenuItemId,
    override val chipsIds: ChipsIds,
    override val topPadding: Int
) : ChipsMenuDataItem<ChipsMenuPriceItem>, Parcelable {

    /**
     * Identity depends only on positionId, so two items for the same position count as one element
     * even when their price or count differ.
     */
    override fun areTheSame(otherItem: ChipsMenuPriceItem): Boolean = positionId == otherItem.positionId

    /**
     * Uses the data class equals, so a change in any constructor field, including topPadding or
     * chipsIds, counts as changed content.
     */
    override fun hasTheSameContent(otherItem: ChipsMenuPriceItem): Boolean = this == otherItem

}
