/*
 * Shows purchases in a paged list and reports taps on them. Every row, whatever its view type, is
 * a PurchaseHolder that builds its vertical layout in code with three text lines: company name,
 * date with sum, and item names. A tap goes to onItemClick with the bound item and its current
 * adapter position; when no listener is set, taps are ignored.
 */
package ru.gardetra.sbis.showcase.review_purchase_chooser.presentation.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormat
import ru.obnera.models.model.Purchase
import ru.obnera.pagination.SabyClientsPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Адаптер списка покупок для выбора покупки под отзыв.
 */
internal class ReviewPurchaseChooserAdapter : SabyClientsPaginationAdapter<BaseItem<Any>>() {

    /** Нажатие на покупку. */
    var onItemClick: ((BaseItem<Purchase>, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> =
        PurchaseHolder(parent)

    /**
     * Покупка: заведение, дата и сумма, позиции.
     */
    private inner class PurchaseHolder(parent: ViewGroup) : AbstractViewHolder<BaseItem<Any>>(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Converts the dp constant to pixels for this screen; for example, at density 2.5 it
            // gives 12 × 2.5 = 30 px on every side.
            val padding = Math.round(PADDING_DP * resources.displayMetrics.density)
            setPadding(padding, padding, padding, padding)
        }
    ) {
        private val titleView = TextView(itemView.context)
        private val subtitleView = TextView(itemView.context)
        private val itemsView = TextView(itemView.context)

        init {
            (itemView as LinearLayout).apply {
                addView(titleView)
                addView(subtitleView)
                addView(itemsView)
            }
            itemView.setOnClickListener {
                // The position is read at tap time, not at bind time, so it reflects inserts and
                // removals since the last bind. NO_POSITION, for example while the row is being
                // removed, stops the call.
                val position = bindingAdapterPosition
                @Suppress("UNCHECKED_CAST")
                val item = mDataModel as? BaseItem<Purchase>
                if (item != null && position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    onItemClick?.invoke(item, position)
                }
            }
        }

        override fun bind(dataModel: BaseItem<Any>) {
            super.bind(dataModel)
            // If the data is not a Purchase, the method returns without setting any of the three
            // texts.
            val purchase = dataModel.data as? Purchase ?: return
            titleView.text = purchase.companyName
            // Uses the default locale with a medium date and a short time, followed by two spaces
            // and the sum's plain string.
            subtitleView.text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                .format(purchase.date) + "  " + purchase.sum.toPlainString()
            // Joins the names with the default ", " separator, for example "Tea, Cake".
            itemsView.text = purchase.itemNames.joinToString()
        }
    }

    private companion object {
        const val PADDING_DP = 12
    }
}
