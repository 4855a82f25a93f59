/*
 * Shows the state of an order cancellation request from a CancelRequestComment. The title is
 * always shown, the comment only when it is not empty, and an icon glyph appears next to them. The
 * views come from an inflated layout and are looked up once per holder.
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
 * Заголовок [title] состояния запроса на отмену заказа и комментарий [comment] к нему.
 */
internal data class CancelRequestComment(val title: String, val comment: String)

/**
 * Холдер состояния запроса на отмену заказа.
 */
internal class PurchaseCancelRequestHolder(parent: ViewGroup) : AbstractViewHolder<BaseItem<Any>>(
    LayoutInflater.from(parent.context).inflate(R.layout.purchase_details_cancel_request_item, parent, false)
) {

    /**
     * Both text views are found once, when the holder is constructed, and are reused on every
     * bind.
     */
    private val titleView = itemView.findViewById<View>(R.id.purchase_details_cancel_request_title) as TextView
    private val commentView = itemView.findViewById<View>(R.id.purchase_details_cancel_request_comment) as TextView

    /**
     * The icon is a text glyph, so the icon typeface is set once here rather than on each bind.
     */
    init {
        (itemView.findViewById<View>(R.id.purchase_details_cancel_request_icon) as TextView).typeface =
            TypefaceManager.getSbisMobileIconTypeface(parent.context)
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // Data of any other type throws ClassCastException.
        val data = dataModel.data as CancelRequestComment
        titleView.text = data.title
        commentView.text = data.comment
        // Visibility is set in both branches, so a recycled holder bound with an empty comment
        // hides text left over from a previous bind.
        commentView.visibility = if (data.comment.isEmpty()) View.GONE else View.VISIBLE
    }
}
