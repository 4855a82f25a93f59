package ru.gardetra.sbis.design.navigation.view.model

/**
 * Счётчики элемента навигации.
 *
 * @property name имя счётчика
 * @property parentUnread количество непрочитанного
 * @property parentUnviewed количество непросмотренного
 * @property ownUnread количество непрочитанного в самом элементе, без вложенных
 */
data class NavigationCounters(
    val name: String,
    val parentUnread: Int,
    val parentUnviewed: Int,
    val ownUnread: Int
)
