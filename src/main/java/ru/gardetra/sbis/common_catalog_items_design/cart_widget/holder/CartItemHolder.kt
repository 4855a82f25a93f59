/*
 * Binds one product in the cart. A CartItemViewModel becomes a ChangeCount, a positioned subtitle
 * and a CatalogItemModel.CartItem, shown by the CartItemView inside a SwipeableLayout. Counter
 * taps and the swipe delete action emit the item id with ADD or REMOVE to cartCountChangerClicks.
 * A tap on the item emits the whole model to itemClicks. Every emit runs in the lifecycle scope
 * found from parent.
 */
package ru.gardetra.sbis.common_catalog_items_design.cart_widget.holder

import android.view.ViewGroup
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common_catalog_items_design.R
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.model.CartItemModifierViewModel
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.model.CartItemViewModel
import ru.gardetra.sbis.common_catalog_items_design.catalog.modifier.ModifierItemData
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.CatalogItemModel
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.utils.CartItemSubtitlePositionType
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.view.CartItemView
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCount
import ru.gardetra.sbis.common_catalog_items_design.ext.getSize
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle

/**
 * Ячейка корзины с каталожным товаром.
 */
internal class CartItemHolder(
    private val parent: ViewGroup,
    private val clicksWrapper: ClicksWrapper
) : AbstractViewHolder<Any>(
    SwipeableLayout(parent.context).apply {
        /**
         * bind finds this CartItemView by id later, so it must carry that id.
         */
        addView(CartItemView(parent.context))
    }
) {
    // This is resolved from parent on each call. A null owner skips the emit.
    private val scope get() = ViewTreeLifecycleOwner.get(parent)?.lifecycleScope

    @Suppress("UNCHECKED_CAST")
    override fun bind(model: Any) {
        super.bind(model)

        val cartModel = model as CartItemViewModel

        // The minus button is always visible and sends REMOVE, not a number. The price shows only
        // when totalPrice passes isNotNil.
        val changeCount = ChangeCount(
            price = cartModel.totalPrice,
            priceVisible = cartModel.totalPrice.isNotNil(),
            count = cartModel.quantity.toString(),
            onRemoveButtonClick =  { onChangeCountClick(cartModel.id, ChangeCountAction.REMOVE) },
            onAddButtonClick =  { onChangeCountClick(cartModel.id, ChangeCountAction.ADD) },
            removeButtonVisible = true
        )

        // Duration wins over unit: duration "30 min" with unit "kg" shows "30 min" at BOTTOM. A
        // unit alone goes on TOP, and neither gives an empty subtitle with NONE.
        val (subtitle, subtitleType) = when {
            cartModel.duration.isNotEmpty() -> cartModel.duration to CartItemSubtitlePositionType.BOTTOM
            cartModel.unit.isNotEmpty() -> cartModel.unit to CartItemSubtitlePositionType.TOP
            else -> "" to CartItemSubtitlePositionType.NONE
        }

        // The base price shows only when it is set and below the total, e.g. price 100 with
        // totalPrice 300. A null imageUrl hides the image and passes an empty string.
        val catalogItem = CatalogItemModel.CartItem(
            title = cartModel.name,
            subtitle = subtitle,
            withImage = cartModel.imageUrl != null,
            imageUrl = cartModel.imageUrl ?: "",
            modifierList = cartModel.modifiers.getModifierList().asArrayList(),
            basePrice = cartModel.price,
            basePriceVisible = cartModel.price.isNotNil() && cartModel.totalPrice > cartModel.price,
            subtitleType = subtitleType,
            accountingCharacteristics = cartModel.characteristics,
            changeCount = changeCount
        )

        (itemView as SwipeableLayout).apply {
            itemUuid = cartModel.id.toString()
            // The swipe action sends the same REMOVE as the minus button, so a collector cannot
            // tell the two apart.
            menu = listOf(
                IconWithLabelItem(
                    icon = SwipeIcon(
                        icon = ru.gardetra.sbis.design.R.string.design_mobile_icon_swipe_delete
                    ),
                    labelText = ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_remove,
                    itemStyle = SwipeItemStyle.RED,
                    clickAction = { onChangeCountClick(cartModel.id, ChangeCountAction.REMOVE) }
                )
            )

            // The !! throws if no CartItemView with this id is found.
            with(findViewById<CartItemView>(R.id.common_catalog_items_design_catalog_item)!!) {
                setLeftPadding(this@apply.getSize(12))
                data = catalogItem

                setOnClickListener {
                    scope?.launch {
                        clicksWrapper.itemClicks.emit(cartModel)
                    }
                }
            }
        }
    }

    /** @SelfDocumented */
    private fun onChangeCountClick(id: UUID, changeCountAction: ChangeCountAction) {
        scope?.launch {
            clicksWrapper.cartCountChangerClicks.emit(id to changeCountAction)
        }
    }

    /** @SelfDocumented */
    private fun List<CartItemModifierViewModel>.getModifierList(): List<ModifierItemData> = map {
        // Every cart modifier is shown as selected, with its comment as text.
        ModifierItemData(
            text = it.comment,
            price = it.price,
            isSelected = true
        )
    }
}
