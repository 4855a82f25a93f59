/*
 * Shows quick action items in a RecyclerView, each row an inflated item layout with a title and an
 * icon. setItems replaces the whole list and redraws every row. setClickListener stores one
 * callback, and each bound row calls it with its own item. The width of every row comes from the
 * style holder given to the constructor.
 */
package ru.gardetra.sbis.design.design_menu.quick_action_menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.design_menu.QuickActionMenuItem
import ru.gardetra.sbis.design.design_menu.databinding.DesignMenuQuickActionMenuItemBinding

/**
 * Адаптер пунктов быстрого меню действий: иконка и название, по нажатию — слушатель [setClickListener].
 */
class QuickActionMenuAdapter(
    private val styleHolder: QuickActionMenuStyleHolder
) : RecyclerView.Adapter<QuickActionMenuAdapter.ItemViewHolder>() {

    /**
     * Replaced as a whole by setItems; it is empty until then, so no rows are shown.
     */
    private var items: List<QuickActionMenuItem> = emptyList()
    private var clickListener: ((QuickActionMenuItem) -> Unit)? = null

    /** Показать [items]. */
    @Suppress("NotifyDataSetChanged")
    fun setItems(items: List<QuickActionMenuItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /** Слушатель нажатий на пункты. */
    fun setClickListener(listener: (QuickActionMenuItem) -> Unit) {
        clickListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DesignMenuQuickActionMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Overrides the inflated width with maxItemWidth, so every cell gets the same width.
        binding.root.layoutParams = binding.root.layoutParams.apply { width = styleHolder.maxItemWidth }
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            quickActionMenuTitle.text = item.title
            quickActionMenuIcon.setImageResource(item.icon)
            // An icon resource of 0 hides the icon view, so the row shows only its title with no
            // blank space left for an icon.
            quickActionMenuIcon.visibility = if (item.icon == 0) View.GONE else View.VISIBLE
            // The listener is read at click time, so one set after binding still applies; with
            // none set the click does nothing.
            quickActionMenuRoot.setOnClickListener { clickListener?.invoke(item) }
        }
    }

    /** Держатель пункта меню. */
    class ItemViewHolder(val binding: DesignMenuQuickActionMenuItemBinding) : RecyclerView.ViewHolder(binding.root)
}
