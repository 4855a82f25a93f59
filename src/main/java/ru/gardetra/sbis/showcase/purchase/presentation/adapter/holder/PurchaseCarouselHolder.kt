/*
 * Row holder that shows a horizontal strip of carousel entries inside one list item. It builds its
 * own RecyclerView with an inline adapter backed by the items list. bind replaces that list from
 * the item's data and tells the inner adapter to redraw. A tap on an entry calls the click
 * callback with its model.
 */
package ru.gardetra.sbis.showcase.purchase.presentation.adapter.holder

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.obnera.models.model.purchase_carousel.PurchaseCarouselModel
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.showcase.purchase.presentation.adapter.PurchaseCarouselItem

/**
 * Карусель купленных курсов и сертификатов над списком покупок.
 */
internal class PurchaseCarouselHolder private constructor(
    private val list: RecyclerView,
    private val onItemClick: (PurchaseCarouselModel) -> Unit
) : AbstractViewHolder<PurchaseCarouselItem>(list) {

    /**
     * Backing list of the inner adapter, owned by this holder and replaced completely on each
     * bind.
     */
    private val items = mutableListOf<PurchaseCarouselModel>()

    constructor(parent: ViewGroup, onItemClick: (PurchaseCarouselModel) -> Unit) :
        this(RecyclerView(parent.context), onItemClick)

    init {
        list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Horizontal and not reversed, so entries run left to right in list order.
        list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // 16 dp in pixels; at density 2.0 that is 32 px left and right and 16 px top and
                // bottom.
                val padding = (16 * parent.resources.displayMetrics.density).toInt()
                val view = TextView(parent.context).apply { setPadding(padding, padding / 2, padding, padding / 2) }
                // Anonymous holder; the view is reached through itemView in onBindViewHolder.
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val model = items[position]
                (holder.itemView as TextView).text = model.title
                // The listener is reset on each bind so a recycled view reports the model now at
                // its position.
                holder.itemView.setOnClickListener { onItemClick(model) }
            }

            override fun getItemCount(): Int = items.size
        }
    }

    @Suppress("NotifyDataSetChanged")
    override fun bind(dataModel: PurchaseCarouselItem) {
        super.bind(dataModel)
        items.clear()
        // Unwraps each BaseItem to its model; an empty list leaves the strip empty.
        items.addAll(dataModel.data.map { it.data })
        // Whole-list refresh, since old and new lists are not compared.
        list.adapter?.notifyDataSetChanged()
    }
}
