/*
 * Shows a discount card panel as a list row. The view is created and styled once, when the holder
 * is made, and bind then feeds it the card data and a readiness flag.
 */
package ru.gardetra.showcase.referral_card_details.presentation.adapter.holders

import android.graphics.Rect
import android.view.ViewGroup

import com.google.android.material.R

import kotlin.Pair

import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.discount_card_panel_view.DiscountCardPanelView
import ru.obnera.models.model.discountcard.CardInfo
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding

/**
 * Холдер дисконтной карты.
 */
class CardHolder(parent: ViewGroup) : AbstractViewHolder<BaseItem<Any>>(
    DiscountCardPanelView(parent.context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundColor(parent.context.getColorFromAttr(R.attr.backgroundColor))
        setHorizontalPadding(SabyClientsViewUtils.getDp(24), SabyClientsViewUtils.getDp(24))
    }
) {

    init {
        (itemView as DiscountCardPanelView).apply {
            setRoundRadius(DiscountCardPanelView.RoundRadius.TOP)
            // Sets 4dp on the left, top and right, with none at the bottom.
            setPadding(
                Rect(SabyClientsViewUtils.getDp(4), SabyClientsViewUtils.getDp(4), SabyClientsViewUtils.getDp(4), 0)
            )
        }
    }

    // Expects data to be a Pair of CardInfo and Boolean. Any other data type leaves the panel
    // showing its previous content, while a Pair holding other element types or a null flag throws
    // on the casts.
    override fun bind(model: BaseItem<Any>) {
        super.bind(model)
        (model.data as? Pair<*, *>)?.let { (info, isReady) ->
            (itemView as DiscountCardPanelView).apply {
                setWithTemplateBlocks(isReady as Boolean)
                setCardInfo(info as CardInfo)
            }
        }
    }
}
