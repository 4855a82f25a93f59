/*
 * Provides the news list toolbar. inflateToolbar builds a top navigation view that shows a search
 * input in the ADDITIONAL color, with a NewsSearchMenuView as its custom view.
 * createToolbarBehavior wraps a view of that kind in a ToolbarBehavior.
 */
package ru.gardetra.sbis.showcase.news_host.presentation.config

import android.content.Context
import android.view.View

import ru.obnera.design.view.news_host.NewsSearchMenuView
import ru.obnera.design.view.news_host.ToolbarBehavior
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.view.input.searchinput.SearchColorType
import ru.gardetra.sbis.info_decl.news.ui.config.NewsListToolbarConfiguration
import ru.gardetra.sbis.info_decl.news.ui.config.NewsToolbarBehavior

class SabyClientsNewsListToolbarConfiguration : NewsListToolbarConfiguration {

    override fun createToolbarBehavior(toolbar: View): NewsToolbarBehavior =
        ToolbarBehavior(toolbar as SbisTopNavigationView)

    override fun inflateToolbar(context: Context): View =
        SbisTopNavigationView(context).apply {
            content = SbisTopNavigationContent.SearchInput
            // searchInput may be null, and then the color step is skipped.
            searchInput?.setSearchColor(SearchColorType.ADDITIONAL)
            customView =
                NewsSearchMenuView(context).apply {
                    setData(false)
                }
        }
}
