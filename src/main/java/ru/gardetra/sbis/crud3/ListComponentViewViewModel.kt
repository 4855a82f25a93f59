package ru.gardetra.sbis.crud3

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud3.domain.ResetWithSection
import ru.gardetra.sbis.crud3.view.viewmodel.ScrollEvent
import ru.gardetra.sbis.list.view.item.Item

/**
 * Компонент списка для view: прокрутка и перезагрузка с раскладкой по секциям.
 */
interface ListComponentViewViewModel<OUTPUT_ITEM : ItemWithSection<Item<*, *>>, FILTER, SOURCE_ITEM> :
    ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM> {

    /** Позиция, к которой надо прокрутить список. */
    val scrollToPositionEvent: LiveData<Int>

    /** Прокрутка списка пользователем. */
    val onScrollEvent: LiveData<ScrollEvent>

    /** Вызывается при прокрутке [recyclerView] на [dx], [dy]. */
    fun onScroll(recyclerView: RecyclerView, dx: Int, dy: Int)

    /** Прокрутить к позиции [position]. */
    fun scrollToPosition(position: Int)

    /** Перезагрузить список по описанию [reset]. */
    fun reset(reset: ResetWithSection<FILTER, SOURCE_ITEM, Item<*, *>>)

    /** Видна ли заглушка. */
    val stubVisibility: LiveData<Boolean>
}
