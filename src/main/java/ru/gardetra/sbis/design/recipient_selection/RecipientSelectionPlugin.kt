/*
 * Registers the recipient selection feature with the plugin system. One lazily built feature
 * object is exposed under two feature interfaces. That object takes its result manager from the
 * singleton component, which the fragment also reads directly.
 */
package ru.gardetra.sbis.design.recipient_selection

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.recipient_selection.di.RecipientSelectionSingletonComponent
import ru.gardetra.sbis.design.recipient_selection.feature.RecipientSelectionFeatureImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин экрана выбора получателей.
 */
object RecipientSelectionPlugin : BasePlugin<Unit>() {

    /**
     * Built on first access and reused afterwards, so the feature below and every fragment reach
     * the same result manager instance.
     */
    internal val singletonComponent: RecipientSelectionSingletonComponent by lazy {
        RecipientSelectionSingletonComponent()
    }

    private val recipientSelectionFeature: RecipientSelectionFeatureImpl by lazy {
        RecipientSelectionFeatureImpl(singletonComponent.recipientSelectionResultManager)
    }

    /**
     * Both wrappers return the same object, so a caller asking for either interface gets the same
     * screen factory and the same result manager.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(RecipientSelectionProvider::class.java) { recipientSelectionFeature },
        FeatureWrapper(RecipientSelectionResultManager.Provider::class.java) { recipientSelectionFeature },
    )

    /**
     * No dependencies on other plugins are declared.
     */
    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: Unit = Unit
}
