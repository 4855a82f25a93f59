/*
 * Month header holder that inflates purchase_header_item and prints the item's date as a
 * capitalised month and year. It shows the stats arrow when the adapter's flag is on. Arrow
 * visibility reads isToStatsVisible at bind time. The click check reads it at tap time, so a tap
 * always follows the current value.
 */
package ru.gardetra.sbis.showcase.purchase.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import java.text.SimpleDateFormat
import java.util.Locale
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.showcase.purchase.R
import ru.gardetra.sbis.showcase.purchase.presentation.adapter.PurchaseHeaderItem

/**
 * Заголовок месяца. Со стрелкой (когда статистика доступна) нажатие ведёт к статистике месяца.
 */
internal class PurchaseHeaderHolder(
    parent: ViewGroup,
    private val isToStatsVisible: () -> Boolean,
    private val onToStatsClick: (PurchaseHeaderItem) -> Unit
) : AbstractViewHolder<PurchaseHeaderItem>(
    LayoutInflater.from(parent.context).inflate(R.layout.purchase_header_item, parent, false)
) {

    /**
     * requireViewById throws at construction if the layout lacks this id.
     */
    private val date: TextView = ViewCompat.requireViewById(itemView, R.id.header_purchase_date)
    private val toStats: View = ViewCompat.requireViewById(itemView, R.id.header_purchase_to_stats)

    init {
        // The listener is set on header_purchase_to_details, not on the arrow view itself.
        ViewCompat.requireViewById<View>(itemView, R.id.header_purchase_to_details).setOnClickListener {
            // Clicks are ignored while the flag is off or before any model is bound.
            if (isToStatsVisible()) mDataModel?.let(onToStatsClick)
        }
    }

    override fun bind(dataModel: PurchaseHeaderItem) {
        super.bind(dataModel)
        // LLLL gives the standalone month name and yyyy the four-digit year in the default locale;
        // replaceFirstChar upper-cases the first letter, which some locales return in lower case.
        date.text = SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(dataModel.data)
            .replaceFirstChar { it.uppercase() }
        // Read only here, so a later flag change needs a rebind to show.
        toStats.isVisible = isToStatsVisible()
    }
}
