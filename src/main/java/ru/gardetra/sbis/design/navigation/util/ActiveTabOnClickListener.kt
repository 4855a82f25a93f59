package ru.gardetra.sbis.design.navigation.util

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/**
 * Слушатель повторного нажатия на уже выбранную вкладку навигации. Реализуется содержимым вкладки.
 */
interface ActiveTabOnClickListener {

    /** Нажата активная вкладка [item]. */
    fun onActiveTabClicked(item: NavigationItem)
}
