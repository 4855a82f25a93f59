/*
 * Publishes one feature, DecoratedLinkFeature, whose repository answers each link preview request
 * by calling the link decorator service. The plugin declares an empty dependency set and no
 * customization options, so it can be registered without other plugins.
 */
package ru.gardetra.sbis.decorated_link

import ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService
import ru.gardetra.sbis.linkdecorator.generated.LinkPreview
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

/**
 * Плагин оформления ссылок: превью ссылок от сервиса декорирования.
 */
object DecoratedLinkPlugin : BasePlugin<Unit>() {

    private val feature = object : DecoratedLinkFeature {
        override val linkDecoratorServiceRepository = object : LinkDecoratorServiceRepository {
            // The service instance is looked up on every request rather than kept in a field. A
            // null preview from the service is handed back to the caller unchanged.
            override fun getLinkPreview(url: String): LinkPreview? = LinkDecoratorService.instance().getLinkPreview(url)
        }
    }

    /**
     * The wrapper's lambda returns the same feature object each time, so all consumers share one
     * repository.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(DecoratedLinkFeature::class.java) { feature }
    )

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: Unit = Unit
}
