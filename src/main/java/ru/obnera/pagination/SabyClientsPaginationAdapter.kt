package ru.obnera.pagination

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder

/**
 * Адаптер списка с постраничной загрузкой: тип вью элемента задаёт [getItemType],
 * холдеры своих типов создают наследники.
 */
abstract class SabyClientsPaginationAdapter<ITEM> : AbstractListAdapter<ITEM, AbstractViewHolder<ITEM>>() {

    /** Тип вью элемента [dataModel]; элементы без своего типа получают [DEFAULT_ITEM_TYPE]. */
    open fun getItemType(dataModel: ITEM?): Int = DEFAULT_ITEM_TYPE

    override fun getItemViewType(position: Int): Int = getItemType(getItem(position))

    /** Холдер для типа, который наследник не знает: пустая вью. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<ITEM> =
        AbstractViewHolder(View(parent.context))

    /** Содержимое изменилось: перепривязать все элементы. */
    fun notifyContentChanged() {
        notifyItemRangeChanged(0, itemCount)
    }

    companion object {
        /** Тип вью элемента по умолчанию. */
        const val DEFAULT_ITEM_TYPE = 0
    }
}
