/*
 * Keeps one ClicksWrapper and a CartCollectionMapper built on that same instance, so both survive
 * as long as the ViewModel.
 */
package ru.gardetra.sbis.common_catalog_items_design.cart_widget.view

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.crud.CartCollectionMapper
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.holder.ClicksWrapper

/** ViewModel виджета корзины. */
class CartWidgetViewModel : ViewModel() {
    /**
     * Declared first because the mapper's initializer below reads it.
     */
    val clicksWrapper = ClicksWrapper()
    val mapper = CartCollectionMapper(clicksWrapper)
}
