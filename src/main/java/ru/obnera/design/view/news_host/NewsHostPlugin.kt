/*
 * Registers a plugin that exports no API and needs a NewsListFragmentProvider. It keeps the
 * provider it is handed in a global field, which NewsHostFragment reads when adding its child.
 */
package ru.obnera.design.view.news_host

import ru.gardetra.sbis.info_decl.news.ui.NewsListFragmentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин новостей.
 */
object NewsHostPlugin : BasePlugin<Unit>() {

    /**
     * Set only by the dependency callback below; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var newsListFragmentProvider: FeatureProvider<NewsListFragmentProvider>

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.Builder()
        .require(NewsListFragmentProvider::class.java) {
            newsListFragmentProvider = it
        }.build()

    override val customizationOptions = Unit
}
