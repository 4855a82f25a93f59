/*
 * Registers the reactions feature with the plugin framework. api exposes ReactionsFeature through
 * a wrapper, and dependency declares the person card intent factory as optional, keeping its
 * provider when the framework supplies one. The object also holds a lazily built feature instance
 * and a shared singleton component for the module's internal use.
 */
package ru.gardetra.sbis.design.reactions

import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для работы с фичей реакций.
 */
object ReactionsPlugin : BasePlugin<Unit>() {

    /**
     * Built on first access; the api wrapper's lambda constructs its own ReactionsFeatureImpl, so
     * this instance is separate from any it produces.
     */
    internal val reactionsFeature: ReactionsFeature by lazy { ReactionsFeatureImpl() }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReactionsFeature::class.java) { ReactionsFeatureImpl() },
    )

    /** Синглтон зависимостей. */
    internal val singletonComponent: ReactionsSingletonComponent by lazy { ReactionsSingletonComponent() }

    /** @SelfDocumented */
    internal var personCardIntentFactory: FeatureProvider<PersonCardIntentFactory>? = null

    override val dependency: Dependency = Dependency.Builder()
        .optional(PersonCardIntentFactory::class.java) {
            // Stays null unless the framework supplies the optional dependency, so readers must
            // handle null.
            personCardIntentFactory = it
        }
        .build()

    /**
     * Unit matches the BasePlugin<Unit> type argument, meaning the plugin has no customization
     * options.
     */
    override val customizationOptions = Unit
}
