/*
 * Chooses one of two row views for a cart item from the cutlery flag given at construction, and
 * builds the matching holder with the shared click wrapper. Binding passes the data to whichever
 * holder was made. getViewHolderType and createViewHolder test the same flag, so a type id always
 * pairs with the holder class that draws it.
 */
package ru.gardetra.sbis.common_catalog_items_design.cart_widget.crud

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common_catalog_items_design.R
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.holder.CartCutleryItemHolder
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.holder.CartItemHolder
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.holder.ClicksWrapper
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Маппинг объекта в View-Holder представление согласно отображаемому типу объекта.
 *
 * [@property clicksWrapper] обертка для обработки нажатий на поля вью.
 * [@property isCutlery] является ли элемент селектором приборов.
 */
class CartCollectionHolderHelper(
    private val clicksWrapper: ClicksWrapper,
    private val isCutlery: Boolean
) : ViewHolderHelper<Any, AbstractViewHolder<Any>> {

    /**
     * The flag gives the cutlery id when true and the ordinary cart id when false, the same split
     * as in createViewHolder.
     */
    override fun getViewHolderType(): Any {
        return if (isCutlery) {
            R.id.common_catalog_items_design_cart_cutlery_item_id
        } else {
            R.id.common_catalog_items_design_cart_cart_item_id
        }
    }

    override fun bindToViewHolder(
        data: Any,
        viewHolder: AbstractViewHolder<Any>
    ) {
        // The data arrives as Any, and each holder reads its own shape, such as the Pair built by
        // the mapper for the old cutlery selector.
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): AbstractViewHolder<Any> {
        return if (isCutlery) {
            CartCutleryItemHolder(parentView, clicksWrapper)
        } else {
            CartItemHolder(parentView, clicksWrapper)
        }
    }
}
