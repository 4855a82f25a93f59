package ru.gardetra.sbis.viewer

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderEventProvider
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderEventProviderImpl

/**
 * Плагин слайдера просмотровиков: собирает фасады просмотровиков и отдаёт события слайдера.
 */
object ViewerPlugin : BasePlugin<Unit>() {

    private var viewerFacadeProviders: Set<FeatureProvider<ViewerFacade>> = emptySet()

    /** События слайдера. */
    internal val viewerSliderEventProvider = ViewerSliderEventProviderImpl()

    /** Фасады просмотровиков, зарегистрированные в приложении. */
    internal val viewerFacades: List<ViewerFacade>
        get() = viewerFacadeProviders.map { it.get() }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ViewerSliderEventProvider::class.java) { viewerSliderEventProvider }
    )

    override val dependency: Dependency = Dependency.Builder()
        .optionalSet(ViewerFacade::class.java) { viewerFacadeProviders = it.orEmpty() }
        .build()

    override val customizationOptions: Unit = Unit
}
