/*
 * Shows a purchase comment string next to an icon glyph, using an inflated layout.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.showcase.purchasedetails.R

/**
 * Холдер комментария к покупке.
 */
internal class PurchaseCommentHolder(parent: ViewGroup) : AbstractViewHolder<BaseItem<Any>>(
    LayoutInflater.from(parent.context).inflate(R.layout.purchase_details_comment_item, parent, false)
) {

    private val textView = itemView.findViewById<View>(R.id.purchase_details_comment_text) as TextView

    /**
     * The icon glyph needs the icon typeface, which is set once per holder and not on every bind.
     */
    init {
        (itemView.findViewById<View>(R.id.purchase_details_comment_icon) as TextView).typeface =
            TypefaceManager.getSbisMobileIconTypeface(parent.context)
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // The data must be a String; other types fail the cast with ClassCastException.
        textView.text = dataModel.data as String
    }
}
