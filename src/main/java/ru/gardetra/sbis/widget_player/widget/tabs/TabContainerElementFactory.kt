/*
 * Builds a TabContainerElement from widget attributes. It reads the "items" array under the
 * "variants" attribute and turns each object entry into a tab whose only content is its title
 * text. The tab list, in array order, is wrapped in tab data with the first index selected.
 */
package ru.gardetra.sbis.widget_player.widget.tabs

import java.util.LinkedList

import org.json.JSONObject

import ru.gardetra.sbis.design.tabs.api.SbisTabViewItemContent
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsJsonObject

/**
 * Фабрика, создающая по wml-описанию экземпляр [TabContainerElement].
 */
class TabContainerElementFactory : WidgetElementFactory<TabContainerElement> {

    /**
     * Вызывает callback для каждого найденного JSON-описания таба.
     */
    private inline fun WidgetAttributes.parseTabs(callback: (JSONObject) -> Unit) {
        // If any step of this chain is null, the loop is skipped and the callback is never called,
        // so the tab list stays empty.
        getAsJsonObject("variants")
            ?.optJSONArray("items")
            ?.let { itemsArray ->
                for (i in 0 until itemsArray.length()) {
                    // Entries that are not JSON objects give null here and are skipped.
                    itemsArray.optJSONObject(i)?.let(callback)
                }
            }
    }

    override fun create(
        tag: String,
        attributes: WidgetAttributes,
        environment: WidgetEnvironment
    ): TabContainerElement {
        val tabItems: MutableList<SbisTabsViewItem> = LinkedList()
        attributes.parseTabs { json ->
            val content = LinkedList<SbisTabViewItemContent>().apply {
                // optString does not throw when "title" is missing.
                add(SbisTabViewItemContent.Text(PlatformSbisString.Value(json.optString("title"))))
            }

            // Пока используется только отображение Title
            val tabItem = SbisTabsViewItem(content)
            tabItems.add(tabItem)
        }

        // Index 0 selects the first parsed tab.
        val data = TabContainerData(
            selectedItemIndex = 0,
            tabItems = tabItems
        )

        return TabContainerElement(tag, attributes, environment.resources, data)
    }
}
