package ru.gardetra.sbis.swipeablelayout.swipeablevm

import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Настройки смахивания элемента списка: [id] элемента, запрет смахивания [disableDrag]
 * и пункты меню [swipeStartMenuItems].
 */
data class SwipeableVm(
    val id: String,
    val disableDrag: Boolean = false,
    val swipeStartMenuItems: List<SwipeMenuItem> = emptyList()
)
