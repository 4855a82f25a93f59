/*
 * Provides `NewsHostDependency` by asking the plugin's news list fragment provider for its
 * configured fragment on each access.
 */
package ru.gardetra.sbis.showcase.news_host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.showcase.news_host.contract.NewsHostDependency

/**
 * Зависимости модуля из фич, полученных плагином.
 */
internal class NewsHostComponentDependencies : NewsHostDependency {

    override val configNewsListFragment: Fragment
        get() = NewsHostPlugin.newsListFragmentProvider.get().configNewsListFragment
}
