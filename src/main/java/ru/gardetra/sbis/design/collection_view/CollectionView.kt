package ru.gardetra.sbis.design.collection_view

import android.view.View
import android.view.ViewGroup

/**
 * Контейнер-коллекция: свой [ViewGroup], дочерние вью которого создаёт и связывает [Adapter], по одной на элемент.
 */
interface CollectionView {

    /** Добавляет [child] на позицию [index], не запрашивая новую разметку. */
    fun addChildInLayout(child: View, index: Int)

    /**
     * Держатель вью элемента коллекции.
     */
    abstract class ViewHolder(val itemView: View) {

        /** Позиция элемента в адаптере, или [NO_POSITION], если держатель не привязан. */
        var adapterPosition: Int = NO_POSITION
            internal set

        /** Тип вью элемента. */
        var itemViewType: Int = 0
            internal set
    }

    /**
     * Адаптер коллекции.
     */
    abstract class Adapter<VH : ViewHolder> {

        private var collectionView: CollectionView? = null
        private val holders = mutableListOf<VH>()

        /** Количество элементов. */
        abstract fun getItemCount(): Int

        /** Тип вью элемента на позиции [position]. */
        open fun getItemViewType(position: Int): Int = 0

        /** Создаёт держатель вью типа [viewType]. */
        abstract fun onCreateViewHolder(parent: CollectionView, viewType: Int): VH

        /** Связывает [holder] с элементом на позиции [position]. */
        abstract fun onBindViewHolder(holder: VH, position: Int)

        /** Привязывает адаптер к [view] и показывает в ней элементы. [view] должна быть [ViewGroup]. */
        fun attachView(view: CollectionView) {
            require(view is ViewGroup) { "CollectionView must be a ViewGroup" }
            collectionView = view
            holders.clear()
            view.removeAllViews()
            notifyDataChanged()
        }

        /** Перестраивает все элементы; держатели того же типа на тех же позициях переиспользуются. */
        fun notifyDataChanged() {
            val view = collectionView ?: return
            val group = view as ViewGroup
            val count = getItemCount()
            for (position in 0 until count) {
                val viewType = getItemViewType(position)
                val existing = holders.getOrNull(position)
                val holder = if (existing != null && existing.itemViewType == viewType) {
                    existing
                } else {
                    onCreateViewHolder(view, viewType).also { created ->
                        created.itemViewType = viewType
                        if (existing != null) {
                            group.removeView(existing.itemView)
                            holders[position] = created
                        } else {
                            holders.add(created)
                        }
                        view.addChildInLayout(created.itemView, position)
                    }
                }
                holder.adapterPosition = position
                onBindViewHolder(holder, position)
            }
            while (holders.size > count) {
                val removed = holders.removeAt(holders.lastIndex)
                removed.adapterPosition = NO_POSITION
                group.removeView(removed.itemView)
            }
            group.requestLayout()
            group.invalidate()
        }

        /** Перепривязывает элемент на позиции [position]. */
        fun notifyItemChanged(position: Int) {
            val holder = holders.getOrNull(position) ?: return
            if (holder.itemViewType != getItemViewType(position)) {
                notifyDataChanged()
            } else {
                onBindViewHolder(holder, position)
            }
        }
    }

    companion object {
        /** Позиция непривязанного держателя. */
        const val NO_POSITION = -1
    }
}
