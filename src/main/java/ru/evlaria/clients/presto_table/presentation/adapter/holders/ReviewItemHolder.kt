/*
 * Binds a review row by placing the ready-made review view inside a full-width FrameLayout created
 * for each holder, and on click reports the review's UUID together with its response id.
 */
package ru.evlaria.clients.presto_table.presentation.adapter.holders

import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.UUID
import ru.evlaria.clients.presto_table.presentation.model.ReviewParams
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/** [AbstractViewHolder] отзыва по счёту: показывает готовое представление отзыва. */
internal class ReviewItemHolder(
    parent: ViewGroup,
    private val onClick: (Pair<UUID, String>) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(
    FrameLayout(parent.context).apply {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
) {

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val params = dataModel.data as ReviewParams
        val container = itemView as FrameLayout
        val review = params.deferredReview
        // One review view object can still sit in another holder's container, and a view may have
        // only one parent, so it is detached from its old parent before being added here; when it
        // is already in this container, nothing is moved.
        if (review.parent !== container) {
            (review.parent as? ViewGroup)?.removeView(review)
            container.removeAllViews()
            container.addView(review)
        }
        // The listener is replaced on every bind, so a click always carries the ids of the item
        // bound last.
        itemView.setOnClickListener { onClick(params.reviewUuid to params.responseIdo) }
    }
}
