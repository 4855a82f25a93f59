/*
 * Registers the complain component with the plugin system. Each of the four published feature
 * types resolves to the same ComplainServiceFeatureFacade. The one required dependency,
 * OpenLinkController.Provider, is stored in openLinkController when the dependency callback
 * receives it.
 */
package ru.gardetra.sbis.complain_service

import ru.gardetra.sbis.communication_decl.complain.ComplainDialogFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.complain_service.contract.ComplainServiceFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Плагин компонента "Пожаловаться".
 */
object ComplainServicePlugin : BasePlugin<Unit>() {

    /**
     * Set only by the dependency callback below. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var openLinkController: FeatureProvider<OpenLinkController.Provider>

    /**
     * All four feature types map to one facade object, so any caller shares its state, including
     * its single lazily built complain service.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ComplainServiceFeature::class.java) { ComplainServiceFeatureFacade },
        FeatureWrapper(ComplainService.Provider::class.java) { ComplainServiceFeatureFacade },
        FeatureWrapper(ComplainFragmentFeature::class.java) { ComplainServiceFeatureFacade },
        FeatureWrapper(ComplainDialogFragmentFeature::class.java) { ComplainServiceFeatureFacade }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(OpenLinkController.Provider::class.java) { openLinkController = it }
        .build()

    /**
     * The plugin takes no customization, so Unit fills the type parameter.
     */
    override val customizationOptions: Unit = Unit
}
