/*
 * Binds a boolean filter model to a BooleanFilterItemView and sends clicks to two listeners. The
 * listeners are attached once per holder. Each click reports the holder's bindingAdapterPosition
 * at click time, which is NO_POSITION when the holder is not bound.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list.bool

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListBoolean

/**
 * ViewHolder для [BooleanFilterItemView].
 */
internal class BooleanFilterViewHolder constructor(
    private val view: BooleanFilterItemView,
    private val checkboxClickListener: BooleanFilterItemClickListener,
    private val itemClickListener: BooleanFilterItemClickListener,
) : RecyclerView.ViewHolder(view) {
    init {
        view.setOnClickListener {
            // A tap on the row reports the inverse of the current value, that is, the state the
            // row asks for.
            itemClickListener.onItemClicked(bindingAdapterPosition, !view.value)
        }
        view.setCheckboxClickListener {
            // A tap on the checkbox reports the value as read when the click happens.
            checkboxClickListener.onItemClicked(bindingAdapterPosition, view.value)
        }
    }

    /**
     * Sets only the data; the click listeners from init stay valid across rebinds.
     */
    fun bind(item: FilterItemModelListBoolean) {
        view.title = item.title
        view.value = item.value
    }
}
