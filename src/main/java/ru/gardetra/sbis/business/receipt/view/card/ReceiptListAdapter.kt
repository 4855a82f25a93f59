/*
 * Shows a mixed list of cell models in a RecyclerView and picks a layout by each model's class.
 * getItemViewType maps a model to a view type constant. onCreateViewHolder builds a data binding
 * for the five bound types, or inflates the plain info-line layout for any other type.
 * onBindViewHolder then passes the model to that binding, or fills the two text views through
 * Holder.bindText. setItems replaces the whole list and redraws every row.
 */
package ru.gardetra.sbis.business.receipt.view.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.business.common.ui.base.state_vm.InformationVM
import ru.gardetra.sbis.business.receipt.R
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPanelNameBinding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPanelNameBindingImpl
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPanelRecordBinding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPanelRecordBindingImpl
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPurchaseBinding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPurchaseBindingImpl
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemSummaryBinding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemSummaryBindingImpl
import ru.gardetra.sbis.business.receipt.databinding.ReceiptWorkerBinding
import ru.gardetra.sbis.business.receipt.databinding.ReceiptWorkerBindingImpl
import ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM
import ru.gardetra.sbis.business.receipt.view.card.cells.ReceiptInfoLineVM
import ru.gardetra.sbis.business.receipt.view.card.cells.SummaryVM
import ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM
import ru.gardetra.sbis.business.receipt.view.panel.cells.ProductNameVM
import ru.gardetra.sbis.business.receipt.view.panel.cells.ProductRecordVM

/**
 * Список ячеек чека и панели позиции: у ячеек с разметкой - своя привязка данных, строки сведений и заглушки
 * показываются текстом.
 */
internal class ReceiptListAdapter : RecyclerView.Adapter<ReceiptListAdapter.Holder>() {

    /**
     * Typed as Any so that cells of both the receipt and the product panel can share one list; a
     * model class not listed in getItemViewType is still shown, as a text row.
     */
    private var items: List<Any> = emptyList()

    fun setItems(newItems: List<Any>) {
        items = newItems
        // There is no diffing, so every visible row is bound again after each setItems, even when
        // only one model changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The checks run in order and the first match wins. A model of any other class, InformationVM
     * and ReceiptInfoLineVM included, gets TYPE_TEXT and is later filled by bindText.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is PurchaseVM -> TYPE_PURCHASE
        is SummaryVM -> TYPE_SUMMARY
        is WorkerVM -> TYPE_WORKER
        is ProductNameVM -> TYPE_PRODUCT_NAME
        is ProductRecordVM -> TYPE_PRODUCT_RECORD
        else -> TYPE_TEXT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // Привязки создаются по своей разметке напрямую, как их создаёт сборщик привязок модуля.
        fun inflate(layout: Int) = inflater.inflate(layout, parent, false)
        // These five branches must stay in step with getItemViewType and with the casts in
        // onBindViewHolder, because onBindViewHolder casts holder.binding to the binding class
        // built here. TYPE_TEXT leaves the binding null.
        val binding: ViewDataBinding? = when (viewType) {
            TYPE_PURCHASE -> ReceiptItemPurchaseBindingImpl(null, inflate(R.layout.receipt_item_purchase))
            TYPE_SUMMARY -> ReceiptItemSummaryBindingImpl(null, inflate(R.layout.receipt_item_summary))
            TYPE_WORKER -> ReceiptWorkerBindingImpl(null, inflate(R.layout.receipt_worker))
            TYPE_PRODUCT_NAME -> ReceiptItemPanelNameBindingImpl(null, inflate(R.layout.receipt_item_panel_name))
            TYPE_PRODUCT_RECORD -> ReceiptItemPanelRecordBindingImpl(null, inflate(R.layout.receipt_item_panel_record))
            else -> null
        }
        // A bound row uses the binding's root as its view; a text row uses the info-line layout
        // and keeps a null binding. Inflating with attachToRoot false leaves it to RecyclerView to
        // add the view to the parent.
        return Holder(binding?.root ?: inflater.inflate(R.layout.receipt_item_info_line, parent, false), binding)
    }

    /**
     * Dispatches again on the model's class rather than on the holder's view type. It matches only
     * because getItemViewType uses the same class checks, which gave this holder the matching
     * binding.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = items[position]) {
            is PurchaseVM -> (holder.binding as ReceiptItemPurchaseBinding).setViewModel(item)
            is SummaryVM -> (holder.binding as ReceiptItemSummaryBinding).setViewModel(item)
            is WorkerVM -> (holder.binding as ReceiptWorkerBinding).setViewModel(item)
            is ProductNameVM -> (holder.binding as ReceiptItemPanelNameBinding).setViewModel(item)
            is ProductRecordVM -> (holder.binding as ReceiptItemPanelRecordBinding).setViewModel(item)
            else -> holder.bindText(item)
        }
        // Applies the new model to the views at once rather than on the next frame, so a reused
        // row does not briefly show its previous model; text rows have no binding and skip this.
        holder.binding?.executePendingBindings()
    }

    /**
     * binding is null only for text rows, and bindText is meant only for those, since it looks up
     * ids that exist in the info-line layout.
     */
    internal class Holder(view: View, val binding: ViewDataBinding?) : RecyclerView.ViewHolder(view) {

        fun bindText(item: Any) {
            // requireViewById throws IllegalArgumentException when the id is missing, so this
            // works only on a view inflated from receipt_item_info_line.
            val title = itemView.requireViewById<TextView>(R.id.receipt_info_title)
            val value = itemView.requireViewById<TextView>(R.id.receipt_info_value)
            val context = itemView.context
            // Holders are reused, and setOnClickListener itself makes a view clickable. Clearing
            // the listener and then the flag leaves a recycled row inert, until a clickable
            // ReceiptInfoLineVM below sets a listener again.
            itemView.setOnClickListener(null)
            itemView.isClickable = false
            when (item) {
                is InformationVM -> {
                    title.text = context.getString(item.headerResId)
                    // A messageResId of 0 means no message and gives an empty value, because
                    // getString(0) would throw Resources.NotFoundException.
                    value.text = if (item.messageResId != 0) context.getString(item.messageResId) else ""
                }
                is ReceiptInfoLineVM -> {
                    // A header row ignores its title and shows a show/hide label: with expanded
                    // true it reads receipt_additional_hide, otherwise receipt_additional_show.
                    title.text = if (item.isHeader) {
                        context.getString(if (item.expanded) R.string.receipt_additional_hide else R.string.receipt_additional_show)
                    } else {
                        item.title
                    }
                    value.text = item.value
                    // The listener is set only when ReceiptInfoLineVM.clickable is true, that is,
                    // when the model has a click action.
                    if (item.clickable) itemView.setOnClickListener { item.onClick() }
                }
                else -> {
                    // Any other model shows its toString as the title if it is a BaseObservable,
                    // and an empty title otherwise. The value is cleared so text left over from a
                    // reused row is not shown.
                    title.text = (item as? BaseObservable)?.toString().orEmpty()
                    value.text = ""
                }
            }
        }
    }

    /**
     * View type ids; they only need to differ from each other, and TYPE_TEXT is the fallback for
     * any model not matched in getItemViewType.
     */
    private companion object {
        const val TYPE_TEXT = 0
        const val TYPE_PURCHASE = 1
        const val TYPE_SUMMARY = 2
        const val TYPE_WORKER = 3
        const val TYPE_PRODUCT_NAME = 4
        const val TYPE_PRODUCT_RECORD = 5
    }
}
