package ru.gardetra.sbis.base_components.adapter.sectioned.content

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.sectioned.MultiSectionAdapter

/**
 * Секция списка: часть общего списка [MultiSectionAdapter] со своим контроллером [controller]
 * и адаптером [adapter]. Элементы секции видны в списке, пока секция прикреплена ([attachToView]).
 */
open class ListSection<ITEM, CONTROLLER : ListController, ADAPTER>(
    val controller: CONTROLLER,
    val adapter: ADAPTER
) where ADAPTER : RecyclerView.Adapter<*>, ADAPTER : ListSectionAdapter<ITEM> {

    /** Прикреплена ли секция к списку. */
    var isAttachedToView: Boolean = false
        private set

    /** Общий список, в котором стоит секция. */
    internal var owner: MultiSectionAdapter<*>? = null

    /** Позиция первого элемента секции в общем списке. */
    val sectionOffset: Int
        get() = owner?.getSectionOffset(this) ?: 0

    /** Число элементов секции в общем списке. */
    internal val visibleItemCount: Int
        get() = if (isAttachedToView) adapter.itemCount else 0

    @Suppress("UNCHECKED_CAST")
    internal val recyclerAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
        get() = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>

    /** Показать элементы секции в списке. */
    open fun attachToView() {
        if (isAttachedToView) return
        isAttachedToView = true
        owner?.notifyDataSetChanged()
    }

    /** Убрать элементы секции из списка. */
    open fun detachFromView() {
        if (!isAttachedToView) return
        isAttachedToView = false
        owner?.notifyDataSetChanged()
    }

    /** Сохранить состояние секции. */
    open fun onSaveInstanceState(outState: Bundle) = Unit

    /** Восстановить состояние секции. */
    open fun onRestoreInstanceState(savedInstanceState: Bundle?) = Unit
}

/** Позиция в общем списке элемента секции на позиции [position] внутри неё. */
fun ListSection<*, *, *>.localToGlobalPosition(position: Int): Int = sectionOffset + position
