package ru.gardetra.sbis.design.navigation.view.view.util

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/**
 * Интерфейс определяет способ получения навигационного элемента.
 */
interface NavigationItemGetter {

    /** Получить основные данные элемента навигации, к которому привязан API. */
    fun getNavigationItem(): NavigationItem? = null
}
