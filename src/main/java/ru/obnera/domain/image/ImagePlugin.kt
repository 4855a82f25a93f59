/*
 * Registers ImageCommandProvider as a plugin feature and builds the image component from
 * CommonSingletonComponent on first use. The framework's dependency callback stores the feature
 * provider, and only after that can the lazy component be created.
 */
package ru.obnera.domain.image

import ru.obnera.domain.image.command.ImageCommandWrapper
import ru.obnera.domain.image.di.DaggerImageComponent
import ru.obnera.domain.image.di.ImageComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин команд изображений. Отдаёт [ImageCommandProvider].
 */
object ImagePlugin : BasePlugin<Unit>() {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads create one component.
     * Reading it before featureProvider is set throws.
     */
    private val component: ImageComponent by lazy {
        DaggerImageComponent.factory().create(featureProvider.get())
    }

    private lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ImageCommandProvider::class.java) {
            object : ImageCommandProvider {
                /**
                 * A getter rather than a stored value, so the component is built on the first
                 * wrapper read, not when the provider object is created.
                 */
                override val wrapper: ImageCommandWrapper
                    get() = component.wrapper
            }
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
