/*
 * Renders a selectable gift nomenclature as a GiftItemView whose add button acts as a checkbox,
 * with price, count and remove hidden. A tap on the button or on the whole row launches a
 * coroutine in the lifecycle scope that emits to clicksWrapper.itemClicks a copy with selected
 * inverted. The holder never changes the item itself, so the view shows the new state only after a
 * rebind with updated data.
 */
package ru.gardetra.obnera.gifts.presentation.adapter.holder

import android.view.ViewGroup

import androidx.lifecycle.LifecycleCoroutineScope

import kotlinx.coroutines.launch

import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.models.model.gifts.GiftNomenclature
import ru.gardetra.obnera.gifts.presentation.adapter.ClicksWrapper
import ru.gardetra.obnera.gifts.presentation.adapter.views.GiftItemView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCount
import ru.gardetra.sbis.design.R

internal class GiftsNomenclatureHolder(
    root: ViewGroup,
    private val scope: LifecycleCoroutineScope,
    private val clicksWrapper: ClicksWrapper
) : AbstractViewHolder<BaseItem<Any>>(GiftItemView(root.context)) {

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        val nomenclature = model.data as GiftNomenclature

        val checkBoxIcon =
            itemView.resources.getString(R.string.design_mobile_icon_check)

        // Text colour follows selection, as does addButtonActivated below.
        val checkBoxTextColor = if (nomenclature.selected) {
            R.color.text_color_white
        } else {
            R.color.text_color_black_3
        }

        (itemView as GiftItemView).setData(
            name = nomenclature.name,
            imageUrl = nomenclature.image.thumbUrl,
            changeCount = ChangeCount(
                priceVisible = false,
                countVisible = false,
                addButtonText = checkBoxIcon,
                addButtonTextColor = checkBoxTextColor,
                addButtonActivated = nomenclature.selected,
                removeButtonVisible = false,
                currencySign = UtilsPlugin.currencySign,
                isCheckBox = true,
                onAddButtonClick = {
                    scope.launch {
                        // The copy uses the state captured at bind time: bound with selected =
                        // false, every tap emits selected = true until the item is rebound.
                        clicksWrapper.itemClicks.emit(nomenclature.copy(selected = !nomenclature.selected))
                    }
                }
            ),
            baseUnitQuantity = nomenclature.baseUnitQuantity
        )

        // The listener is replaced on each bind, so a recycled view never emits for its previous
        // item.
        itemView.setOnClickListener {
            scope.launch {
                clicksWrapper.itemClicks.emit(nomenclature.copy(selected = !nomenclature.selected))
            }
        }
    }
}
