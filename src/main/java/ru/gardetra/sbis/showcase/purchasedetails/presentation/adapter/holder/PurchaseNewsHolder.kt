/*
 * Hosts a company news feed view that a provider function builds, placed under a headline that is
 * hidden when the heading is empty.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.obnera.design_company_adapter.company_widgets.HeadlineLayout

/**
 * Холдер ленты новостей компании под заголовком раздела.
 */
internal class PurchaseNewsHolder(parent: ViewGroup) : AbstractViewHolder<BaseItem<Any>>(
    LinearLayout(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
    }
) {

    // One headline view per holder; it is detached and re-added on each bind rather than created
    // again.
    private val headline = HeadlineLayout(parent.context)

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val data = dataModel.data as PurchaseNewsData
        val container = itemView as LinearLayout
        // removeAllViews also detaches the kept headline, so the addView below does not receive a
        // view that already has a parent.
        container.removeAllViews()
        headline.text = data.heading
        headline.visibility = if (data.heading.isNotEmpty()) View.VISIBLE else View.GONE
        container.addView(headline)
        // The provided view may still be attached to another parent, so it is detached first.
        // addView throws IllegalStateException for a view that already has a parent.
        val newsView = data.newsViewProvider()
        (newsView.parent as? ViewGroup)?.removeView(newsView)
        container.addView(newsView)
    }

    /**
     * @property newsViewProvider строит вью ленты новостей.
     * @property heading заголовок раздела.
     */
    internal data class PurchaseNewsData(
        val newsViewProvider: () -> View,
        val heading: String
    )
}
