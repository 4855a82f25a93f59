/*
 * Binds cart item data to a CartItemView. attach must run first: it stores the view and sets its
 * background, foreground and zero elevation. Only after that may data be assigned, because the
 * setter pushes each new non-null value into the view. The price formatter and image setup are
 * helpers that callers invoke with a context, a price or an image view. The image view is added to
 * the cart item at most once, and later calls only change its visibility and source.
 */
package ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.api

import android.content.Context
import android.text.Spannable
import android.view.View

import java.math.BigDecimal

import ru.gardetra.sbis.common.util.hasFraction
import ru.gardetra.sbis.common_catalog_items_design.R
import ru.gardetra.sbis.common_catalog_items_design.catalog.modifier.ModifierAdapter
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.CatalogItemModel
import ru.gardetra.sbis.common_catalog_items_design.catalog_item.cart_item.view.CartItemView
import ru.gardetra.sbis.design.decorators.FontColorStyle
import ru.gardetra.sbis.design.decorators.MoneyDecorator
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle
import ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.design.utils.extentions.getDrawableFromAttr
import ru.gardetra.sbis.design.view_ext.MaskShape
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.fresco_view.ShapedDraweeView

internal class CartItemController : CartItemApi {

    /**
     * Only attach sets this field, so assigning non-null data before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cartItem: CartItemView

    override var data: CatalogItemModel.CartItem? = null
        set(value) {
            // CartItem does not override equals, so this check compares references. A new instance
            // with identical values still rebinds the view, and a null value is stored without
            // touching the view.
            if (field == value) return
            field = value
            if (value != null) cartItem.setCartItemData(value)
        }

    /* адаптер для модификаторов */
    internal val modifierAdapter by lazy { ModifierAdapter() }

    /**
     * Becomes true once the image view has been added to cartItem, so that later calls never add
     * it a second time.
     */
    private var imageInit = false

    internal fun attach(view: CartItemView) {
        view.run {
            background = getDrawableFrom(context, R.drawable.common_catalog_items_design_catalog_item_background)
            foreground = getDrawableFromAttr(context, android.R.attr.selectableItemBackground)
            elevation = 0f
        }

        this.cartItem = view
    }

    /**
     * Форматируем цену с помощью [MoneyDecorator].
     *
     * @param context Context.
     * @param price Цена для форматирования.
     *
     * @return Цена в виде [Spannable].
     */
    internal fun initMoneyDecorator(context: Context, price: BigDecimal): Spannable {
        // Produces an XL primary-coloured amount with two decimal places, digit grouping and a
        // small currency sign on the right.
        val priceCharSequence = MoneyDecorator(context, price) {
            fontSize = NumberDecoratorFontSize.Defaults.XL
            fontColorStyle = NumberDecoratorFontColorStyle(FontColorStyle.Defaults.PRIMARY)
            precision = 2u
            useGrouping = true
            showEmptyDecimals = price.hasFraction()
            currencyPosition = HorizontalPosition.RIGHT
            currencySize = FontSize.XS
            currencyStyle = FontColorStyle.Defaults.PRIMARY
        }.formattedValue

        return priceCharSequence
    }

    /**
     * Устанавливаем картинку у продукта.
     */
    internal fun setImage(imageView: ShapedDraweeView) {
        data?.let {
            // If withImage is false, the view is not added and nothing below runs until some call
            // arrives with withImage true. The method does nothing while data is null.
            if (it.withImage && !imageInit) {
                imageInit = true
                cartItem.addView(imageView)
            }
            if (imageInit) {
                // Once added, the view stays a child, so an item without an image hides it with
                // GONE instead of removing it. The URL is still passed to setImage in that case.
                imageView.setVisibility(if (it.withImage) View.VISIBLE else View.GONE)
                imageView.setImage(source = Source.Image(it.imageUrl), maskShape = MaskShape.Circle)
            }
        }
    }
}
