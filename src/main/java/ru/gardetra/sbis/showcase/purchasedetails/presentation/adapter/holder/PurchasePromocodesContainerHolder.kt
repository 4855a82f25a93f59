/*
 * Lists the promocodes issued in a purchase. A plural-aware title carries the count, and each code
 * gets an inflated row that pushes it into promocodeClicks when clicked.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.obnera.models.model.IssuedPromocode

/**
 * Холдер промокодов, выданных в покупке; нажатие на промокод уходит в [promocodeClicks].
 */
internal class PurchasePromocodesContainerHolder(
    parent: ViewGroup,
    private val promocodeClicks: Subject<IssuedPromocode>
) : AbstractViewHolder<BaseItem<Any>>(
    LayoutInflater.from(parent.context).inflate(R.layout.purchase_details_promocodes_cotainer_item, parent, false)
) {

    private val titleView = itemView.findViewById<View>(R.id.purchase_details_promocodes_title) as TextView
    private val listView = itemView.findViewById<View>(R.id.purchase_details_promocodes_list) as LinearLayout

    /**
     * The list's element type is erased at runtime, so a list of other elements only fails later,
     * when an element is read as an IssuedPromocode.
     */
    @Suppress("UNCHECKED_CAST")
    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        val promocodes = dataModel.data as List<IssuedPromocode>
        // The size is passed twice: once to choose the plural form and once as the format
        // argument. For example, size 3 picks the form for 3 and puts 3 into the text.
        titleView.text = itemView.resources.getQuantityString(
            R.plurals.purchase_details_promocodes_container_title, promocodes.size, promocodes.size
        )
        // Clearing first keeps rows from a previous bind from accumulating when the holder is
        // recycled.
        listView.removeAllViews()
        val inflater = LayoutInflater.from(itemView.context)
        promocodes.forEach { promocode ->
            val view = inflater.inflate(R.layout.purchase_details_promocode_item, listView, false)
            (view.findViewById<View>(R.id.purchase_details_promocode_item_number) as TextView).text = promocode.name
            (view.findViewById<View>(R.id.purchase_details_promocode__item_description) as TextView).text = promocode.desc
            // Each row's listener captures its own promocode, so a click emits the code that row
            // shows.
            view.setOnClickListener { promocodeClicks.onNext(promocode) }
            listView.addView(view)
        }
    }
}
