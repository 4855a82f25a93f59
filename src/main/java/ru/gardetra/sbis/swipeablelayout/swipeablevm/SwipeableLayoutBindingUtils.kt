package ru.gardetra.sbis.swipeablelayout.swipeablevm

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Адаптеры data binding для [SwipeableLayout].
 */
object SwipeableLayoutBindingUtils {

    /** Пункты меню смахивания [menu] элемента; без пунктов меню нет. */
    @JvmStatic
    @BindingAdapter("swipeMenu")
    fun setSwipeMenu(layout: SwipeableLayout, menu: List<SwipeMenuItem>?) {
        layout.menu = menu.orEmpty()
    }
}
