/*
 * Shows a mixed list of models, each drawn with the data-binding layout registered for its class.
 * cell() must register every class before reload() supplies items, or findCell throws while the
 * list asks for view types. reload() swaps the list and notifies either all at once or through
 * DiffUtil when an ItemChecker is given. The layout id doubles as the view type, so
 * onCreateViewHolder inflates it directly and onBindViewHolder puts the model into the registered
 * variable.
 */
package ru.gardetra.sbis.base_components.adapter.vmadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Адаптер вью-моделей: каждый класс модели рисуется своей разметкой с data binding,
 * модель кладётся в переменную разметки, заданную в [cell].
 */
open class ViewModelAdapter(
    private val itemChecker: ItemChecker? = null
) : RecyclerView.Adapter<ViewModelAdapter.BindingHolder>() {

    private class Cell(@LayoutRes val layoutId: Int, val variableId: Int)

    private val cells = LinkedHashMap<Class<*>, Cell>()
    private val layoutCells = HashMap<Int, Cell>()
    private var items: List<Any> = emptyList()

    /**
     * Связать класс модели [T] с разметкой [layoutId] и переменной [variableId].
     */
    inline fun <reified T : Any> cell(@LayoutRes layoutId: Int, variableId: Int) =
        cell(T::class.java, layoutId, variableId)

    fun cell(clazz: Class<*>, @LayoutRes layoutId: Int, variableId: Int) {
        val cell = Cell(layoutId, variableId)
        /**
         * Registering a class again replaces its cell. The map keeps registration order, which
         * findCell uses when it falls back to a superclass or interface match.
         */
        cells[clazz] = cell
        layoutCells[layoutId] = cell
    }

    /**
     * Заменить список моделей.
     */
    fun reload(newItems: List<Any>) {
        // The old list is kept before the swap because the diff callback compares it with the new
        // items.
        val old = items
        items = ArrayList(newItems)
        val checker = itemChecker
        if (checker == null) {
            notifyDataSetChanged()
        } else {
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = items.size
                override fun areItemsTheSame(oldPos: Int, newPos: Int) =
                    checker.areItemsTheSame(old[oldPos], items[newPos])
                override fun areContentsTheSame(oldPos: Int, newPos: Int) =
                    checker.areContentsTheSame(old[oldPos], items[newPos])
            }).dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Because the layout id is the view type, classes sharing a layout also share recycled
     * holders.
     */
    override fun getItemViewType(position: Int): Int = findCell(items[position]).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(findCell(item).variableId, item)
        holder.binding.executePendingBindings()
    }

    /**
     * An exact class match is tried first, then the first registered class the item is an instance
     * of. For example, with only Animal registered, a Dog item uses Animal's cell.
     */
    private fun findCell(item: Any): Cell =
        cells[item.javaClass]
            ?: cells.entries.firstOrNull { it.key.isInstance(item) }?.value
            ?: throw IllegalStateException("No cell for ${item.javaClass}")

    /**
     * Холдер с привязкой разметки.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
