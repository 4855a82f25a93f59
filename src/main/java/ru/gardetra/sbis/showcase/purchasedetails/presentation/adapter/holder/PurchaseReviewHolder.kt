/*
 * Hosts a single review view, supplied through PurchaseReviewParams, inside a frame. A click
 * reports the review's UUID and ido as a pair.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Отзыв [reviewUuid] ([reviewIdo]) к покупке; [reviewViewProvider] строит его вью.
 */
internal data class PurchaseReviewParams(
    val reviewUuid: UUID,
    val reviewIdo: String,
    val reviewViewProvider: () -> View?
)

/**
 * Холдер отзыва к покупке; нажатие передаёт в [onClick] идентификаторы отзыва.
 */
internal class PurchaseReviewHolder(
    parent: ViewGroup,
    private val onClick: (Pair<UUID, String>) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(
    FrameLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
) {

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val params = dataModel.data as PurchaseReviewParams
        val container = itemView as FrameLayout
        container.removeAllViews()
        // The provided view is detached from any previous parent before it is added. A null view
        // leaves the frame empty, but the frame still gets a click listener.
        params.reviewViewProvider()?.let { reviewView ->
            (reviewView.parent as? ViewGroup)?.removeView(reviewView)
            container.addView(reviewView)
        }
        // The listener is reset on each bind, so it reports the identifiers of the current params.
        container.setOnClickListener { onClick(params.reviewUuid to params.reviewIdo) }
    }
}
