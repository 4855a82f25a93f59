/*
 * Carries the tab model for a tab container, which is the selected index plus the strip items. The
 * element's children match the items by position. The file also holds margin options and their
 * builder.
 */
package ru.gardetra.sbis.widget_player.widget.tabs

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.widget_player.config.WidgetOptionsBuilder
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.attr

/**
 * Данные вкладок: заголовки и выбранная вкладка.
 */
data class TabContainerData(
    val selectedItemIndex: Int,
    val tabItems: List<SbisTabsViewItem>
)

/**
 * Элемент контейнера вкладок: дочерний элемент с индексом i - содержимое i-й вкладки.
 */
class TabContainerElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources,
    val data: TabContainerData
) : GroupWidgetElement(tag, attributes, resources)

/**
 * Настройки вкладок: отступы сверху и снизу.
 */
class TabOptions(
    val marginTop: DimenRes,
    val marginBottom: DimenRes
)

/**
 * Построитель [TabOptions].
 */
class TabOptionsBuilder : WidgetOptionsBuilder<TabOptions>() {
    var marginTop: DimenRes = DimenRes.attr(R.attr.offset_s)
    /**
     * This default copies marginTop's initial value. Assigning marginTop later does not change
     * marginBottom, so both must be set for different values.
     */
    var marginBottom: DimenRes = marginTop

    /**
     * Each build call snapshots the current margins into a new TabOptions.
     */
    override fun build() = TabOptions(marginTop, marginBottom)
}
