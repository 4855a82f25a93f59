package ru.gardetra.sbis.design.tabs.api

/**
 * Вкладка [ru.gardetra.sbis.design.tabs.view.SbisTabsView].
 *
 * @property content содержимое вкладки по порядку
 * @property id идентификатор вкладки
 */
data class SbisTabsViewItem(
    val content: List<SbisTabViewItemContent>,
    val id: String? = null
)
