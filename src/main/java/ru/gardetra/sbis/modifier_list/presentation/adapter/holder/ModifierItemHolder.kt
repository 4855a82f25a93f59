/*
 * Binds one menu composition item to a ModifierItemView. bind unwraps the decorated item and
 * computes a left indent from the item's depth and its parentsImagesDepth. It maps the item's
 * selected modifiers to ModifierItemData rows and passes the built ModifierItem to the view.
 * getChangeCountData derives the price, counter, action button and click handlers from the
 * element's quantity, balance, checkbox flag and open state, combined with the holder's
 * reservation-stage and hide-price settings. Every click goes back through customAction with the
 * same data model and a string event name.
 */
package ru.gardetra.sbis.modifier_list.presentation.adapter.holder

import android.view.View
import java.math.BigDecimal
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.common_catalog_items_design.catalog.modifier.ModifierItemData
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCount
import ru.gardetra.sbis.common_catalog_items_design.ext.getSize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.extentions.getColorResFromAttr
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.modifier_list.presentation.adapter.holder.view.ModifierItem
import ru.gardetra.sbis.modifier_list.presentation.adapter.holder.view.ModifierItemView
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionListItem
import ru.gardetra.sbis.saby_menu.generated.MenuCompositionListItemElement
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Холдер для отображения списка модификаторов к блюду в заказе.
 *
 * @property customAction обработчик действий с элементом списка
 * @property isReservationStage находится ли заказ на стадии бронирования
 * @property currencySign Валюта платежа
 * @property hidePrice скрыть цену, используется для для определения отображать или не отображать стоимость элемента
 *
 */
class ModifierItemHolder(
    parent: View,
    private val customAction: (Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>, String) -> Unit,
    private val isReservationStage: Boolean,
    private val currencySign: String,
    private val hidePrice: Boolean,
) : AbstractViewHolder<Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>>(
    ModifierItemView(parent.context)
) {

    private val context = parent.context
    /**
     * These sizes come from getSize once per holder and are reused by every bind call to compute
     * indents.
     */
    private val margin12dp = itemView.getSize(12)
    private val margin20dp = itemView.getSize(20)
    private val imageSize = itemView.getSize(55)

    override fun bind(dataModel: Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>) {

        super.bind(dataModel)

        // Both origin and element must be non-null; a null here throws NullPointerException before
        // anything is shown.
        val origin = dataModel.origin!!
        val element = origin.element!!
        val depth = origin.depth
        val parentsImagesDepth = origin.parentsImagesDepth
        val haveParent = depth > 0

        val changeCountData = element.getChangeCountData(haveParent, dataModel)

        // Each nesting level adds margin20dp on top of margin12dp, so depth 2 gives 2 × margin20dp
        // + margin12dp.
        val modifierDepthMarginDp = (margin20dp * depth) + margin12dp

        // Each parent image adds one image width plus margin12dp, so parentsImagesDepth 1 adds
        // imageSize + margin12dp to the indent.
        val imagePadding = (imageSize + margin12dp) * parentsImagesDepth

        val item = ModifierItem(
            showImage = element.imageUri != null,
            imageUrl = element.imageUri ?: "",
            name = element.name,
            isChecked = element.open,
            isNestedModifier = haveParent,
            changeCountState = changeCountData,
            indentImages = modifierDepthMarginDp + imagePadding,
            modifiers = ArrayListExt.asArrayList(
                element.selectedModifiers.map {
                    // The row total is price times quantity, built through toString so the
                    // BigDecimal keeps the double's printed value. The quantity shown is truncated
                    // by toInt.
                    ModifierItemData(
                        it.name,
                        BigDecimal((it.price * it.quantity).toString()),
                        it.quantity.toInt(),
                        true
                    )
                }
            )
        )

        (itemView as ModifierItemView).setData(item)

    }

    /**
     * Получение данных ChangeCount в зависимости от типа элемента, его количества и стадии заказа
     */
    private fun MenuCompositionListItemElement.getChangeCountData(
        haveParent: Boolean,
        dataModel: Decorated<MenuCompositionListItem, ParcelableTuple1<UUID>>
    ): ChangeCount {
        // The counter controls appear only for non-checkbox elements that have a positive quantity
        // while the order is in the reservation stage.
        val isNeededChangeCountComponent = !isCheckBox && quantity > 0.0 && isReservationStage
        // Price is hidden globally by hidePrice, or for a nested element that is open and has a
        // positive quantity.
        val shouldHidePrice = hidePrice || (haveParent && quantity > 0.0 && open)

        val summaryVisible = quantity > 0.0
        // A null balance counts as in stock; only a known balance below 1.0 marks the element out
        // of stock.
        val isOutOfStock = balance.let { it != null && it < 1.0 }

        val actionButtonText =
            itemView.resources.getString(if (isCheckBox) R.string.design_mobile_icon_check else R.string.design_mobile_icon_action_add)
        // Only an unselected, in-stock checkbox gets the unaccented icon color. Otherwise null is
        // passed.
        val actionButtonIconColor = if (isCheckBox && !summaryVisible && !isOutOfStock) {
            context.getColorResFromAttr(R.attr.unaccentedTextColor)
        } else {
            null
        }
        // A hidden price becomes zero, and the currency sign below is emptied to match.
        val price = if (shouldHidePrice) BigDecimal.ZERO else BigDecimal(price.toString())
        val isPriceVisible = this.price.isNotNil() && !shouldHidePrice

        val summaryCount = quantity.formatFloor()
        // For example, a closed element with quantity 2 shows its count, while a closed one with
        // quantity 1 does not.
        val countVisible = isNeededChangeCountComponent && (open || quantity > 1.0)
        val isChecked = open && isReservationStage
        val clearButtonVisible = isNeededChangeCountComponent && open
        val currency = if (shouldHidePrice) "" else currencySign

        return ChangeCount(
            price,
            isPriceVisible,
            summaryCount,
            countVisible,
            actionButtonText,
            actionButtonIconColor,
            summaryVisible,
            isChecked,
            isOutOfStock,
            {
                // A checkbox that already has a positive quantity reports a remove. Every other
                // case reports an add.
                if (!isCheckBox || quantity <= 0.0) {
                    customAction(dataModel, "ADD_BUTTON_CLICK")
                } else {
                    customAction(dataModel, "REMOVE_BUTTON_CLICK")
                }
            },
            {
                // The sold-out click is reported only while quantity is below 1.0.
                if (quantity < 1.0) {
                    customAction(dataModel, "ADD_SOLD_OUT_PRODUCT_CLICK")
                }
            },
            clearButtonVisible,
            { customAction(dataModel, "REMOVE_BUTTON_CLICK") },
            currencySign = currency,
            isCheckBox = isCheckBox,
        )
    }

}
