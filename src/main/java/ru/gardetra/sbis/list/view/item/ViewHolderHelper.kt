package ru.gardetra.sbis.list.view.item

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Создаёт холдеры элемента списка и привязывает к ним данные.
 */
interface ViewHolderHelper<DATA, VIEW_HOLDER : RecyclerView.ViewHolder> {

    /** Создать холдер в [parentView]. */
    fun createViewHolder(parentView: ViewGroup): VIEW_HOLDER

    /** Привязать [data] к [viewHolder]. */
    fun bindToViewHolder(data: DATA, viewHolder: VIEW_HOLDER)

    /** Тип холдера: элементы одного типа переиспользуют холдеры друг друга. */
    fun getViewHolderType(): Any = javaClass
}
