/*
 * Shows the cart by using a CartWidget as the whole item view; bind hands the bound item's data,
 * cast to CartWidgetParams, to the widget's init.
 */
package ru.evlaria.clients.presto_table.presentation.adapter.holders

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.view.CartWidget
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.view.CartWidgetParams

/** [AbstractViewHolder], используемый для отображения содержимого корзины в POS таблице. */
internal class CartHolder(parent: ViewGroup) :
    AbstractViewHolder<BaseItem<Any>>(CartWidget(parent.context)) {

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)

        (itemView as CartWidget).initCartWidget(dataModel.data as CartWidgetParams)
    }
}
