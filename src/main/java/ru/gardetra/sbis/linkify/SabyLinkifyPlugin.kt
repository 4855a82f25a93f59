/*
 * Registers link handling as a plugin that exposes no features and takes an optional open-link
 * controller provider, keeping it where the linkifier lazily reads it on first span creation.
 */
package ru.gardetra.sbis.linkify

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/** Плагин-компонент для обработки ссылок. */
object SabyLinkifyPlugin: BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.Builder()
            .optional(OpenLinkController.Provider::class.java) { linkOpenerControllerProvider = it }
            .build()

    override val customizationOptions = Unit

    /**
     * Stays null without the optional dependency, in which case inserted links get plain fixed URL
     * spans.
     */
    internal var linkOpenerControllerProvider: FeatureProvider<OpenLinkController.Provider>? = null

}
