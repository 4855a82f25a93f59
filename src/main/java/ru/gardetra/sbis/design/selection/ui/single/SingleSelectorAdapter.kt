package ru.gardetra.sbis.design.selection.ui.single

import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.CounterFormat
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Список экрана одиночного выбора: название, пояснение и счётчик; выбранный элемент выделен жирным.
 */
internal class SingleSelectorAdapter(
    private val counterFormat: CounterFormat,
    private val onItemClick: (SelectorItemModel) -> Unit
) : RecyclerView.Adapter<SingleSelectorAdapter.ItemViewHolder>() {

    private var items: List<SelectorItemModel> = emptyList()
    private var selectedId: String? = null

    /** Показать [items], выделив элемент с [selectedId]. */
    fun setItems(items: List<SelectorItemModel>, selectedId: String?) {
        this.items = items
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(parent)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, item.id == selectedId)
    }

    /** Строка элемента. */
    inner class ItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LinearLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            val padding = Offset.M.getDimenPx(context)
            setPadding(padding, padding, padding, padding)
        }
    ) {
        private val texts = LinearLayout(itemView.context).apply { orientation = LinearLayout.VERTICAL }
        private val title = TextView(itemView.context)
        private val subtitle = TextView(itemView.context)
        private val counter = TextView(itemView.context)

        init {
            texts.addView(title)
            texts.addView(subtitle)
            (itemView as LinearLayout).apply {
                addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(counter)
            }
        }

        fun bind(item: SelectorItemModel, isSelected: Boolean) {
            title.text = item.title
            title.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            subtitle.text = item.subtitle
            subtitle.isVisible = !item.subtitle.isNullOrEmpty()
            counter.text = counterFormat.format(item.counter)
            counter.isVisible = item.counter > 0
            itemView.setOnClickListener { onItemClick(item) }
        }
    }
}
