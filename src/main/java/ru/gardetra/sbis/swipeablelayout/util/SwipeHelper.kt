package ru.gardetra.sbis.swipeablelayout.util

import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import java.util.Collections
import java.util.WeakHashMap

/**
 * Открытые меню смахивания: открыто не больше одного, все можно закрыть сразу.
 */
object SwipeHelper {

    private val openLayouts: MutableSet<SwipeableLayout> = Collections.newSetFromMap(WeakHashMap())

    /** Закрыть все открытые меню с анимацией. */
    @JvmStatic
    fun closeAll() {
        openLayouts.toList().forEach { it.close(true) }
        openLayouts.clear()
    }

    /** Сбросить все открытые меню в закрытое положение сразу, без анимации. */
    @JvmStatic
    fun resetAll() {
        openLayouts.toList().forEach { it.close(false) }
        openLayouts.clear()
    }

    internal fun onOpened(layout: SwipeableLayout) {
        openLayouts.filter { it !== layout }.forEach { it.close(true) }
        openLayouts += layout
    }

    internal fun onClosed(layout: SwipeableLayout) {
        openLayouts -= layout
    }
}
