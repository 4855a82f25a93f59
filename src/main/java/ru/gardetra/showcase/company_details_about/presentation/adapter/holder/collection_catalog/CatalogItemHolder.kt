/*
 * Binds one catalog item of the company collection to a CatalogCardView. It casts the item's data
 * to MenuListItemElement and builds a CollectionChangeCount for the price and the plus and minus
 * controls. It also builds a fixed CatalogCardStyle, then a CatalogCard holding the name, a
 * duration or unit caption and the image, and passes it to the view. A tap on the card reports the
 * item through onItemClick. Plus and minus taps report a click model for quantity plus or minus
 * one through onChangeCountClick, and the holder keeps no count of its own.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.holder.collection_catalog

import android.view.ViewGroup

import java.math.BigDecimal

import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.domain.utils.UtilsPlugin
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.formatDuration
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItemElement
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.mapToClickModel
import ru.gardetra.sbis.common_catalog_items_design.catalog_card.CatalogCard
import ru.gardetra.sbis.common_catalog_items_design.catalog_card.CatalogCardPadding
import ru.gardetra.sbis.common_catalog_items_design.catalog_card.CatalogCardSize
import ru.gardetra.sbis.common_catalog_items_design.catalog_card.CatalogCardStyle
import ru.gardetra.sbis.common_catalog_items_design.catalog_card.CatalogCardView
import ru.gardetra.sbis.common_catalog_items_design.catalog_card.getCatalogCardPadding
import ru.gardetra.sbis.common_catalog_items_design.collection_change_count.CollectionChangeCount
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.showcase.company_details_about.R

/**
 * Вью холдер для каталога в коллекции о компании
 */
class CatalogItemHolder(
    parent: ViewGroup,
    private val onItemClick: (MenuListItemElement) -> Unit,
    private val onChangeCountClick: (MenuListClickModel) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(CatalogCardView(parent.context)) {

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // The cast throws ClassCastException if the data is not a MenuListItemElement, so this
        // holder must only receive such items.
        val item = dataModel.data as MenuListItemElement
        val isQuantityExists = item.quantity > 0
        // Gift certificates never get the counter, even when the collection allows changing
        // counts.
        val isChangeCountAvailable =
            item.collectionMenuChangeCountAvailable && item.category != CategoryType.GIFT_CERTIFICATE
        // For example, quantity 0 hides the counter, while quantity 2 shows it with the text "2".
        val isShowChangeCount = isChangeCountAvailable && isQuantityExists
        val isKit = item.category == CategoryType.COMPLECTS
        // The price shows only while the item is not yet chosen: quantity 0 with a non-nil price
        // gives that price, and quantity 2 gives ZERO. At quantity 1, minus sends quantity 0.
        val collectionChangeCount = CollectionChangeCount(
            if (item.price.isNotNil() && !isQuantityExists) BigDecimal(item.price.toString()) else BigDecimal.ZERO,
            UtilsPlugin.currencySign,
            if (isShowChangeCount) item.quantity.toString() else "",
            isChangeCountAvailable,
            isQuantityExists,
            { onChangeCountClick(item.mapToClickModel(item.quantity + 1, isKit)) },
            isShowChangeCount,
            { onChangeCountClick(item.mapToClickModel(item.quantity - 1, isKit)) }
        )
        // The same 12 dp value is used for every padding, and the value-with-quantity padding also
        // applies it at the end.
        val dp = SabyClientsViewUtils.getDp(12)
        val cardStyle = CatalogCardStyle(
            minSize = CatalogCardSize.MinSizeRes(R.dimen.company_details_about_catalog_collection_item_width),
            size = CatalogCardSize.SizeRes(R.dimen.company_details_about_catalog_collection_item_height),
            imageWidth = SabyClientsViewUtils.getDp(90),
            defaultPadding = getCatalogCardPadding(dp),
            buttonPadding = CatalogCardPadding(dp),
            valueWithQuantityPadding = CatalogCardPadding(dp, end = dp)
        )
        val catalogCardData = CatalogCard(
            item.name,
            cardStyle,
            item.durationValue.ifEmpty {
                // The caption uses durationValue first. If that is empty, it uses
                // durationDoubleValue truncated to Int and formatted, so 90.7 becomes 90. If that
                // is null or formats to an empty string, it falls back to unit.
                item.durationDoubleValue?.toInt()?.formatDuration().orEmpty()
            }.ifEmpty { item.unit },
            item.imageUri,
            collectionChangeCount
        )
        (itemView as CatalogCardView).setData(catalogCardData)
        // The listener is set again on every bind, so a recycled view reports its current item
        // rather than an earlier one.
        itemView.setOnClickListener { onItemClick(item) }
    }
}
