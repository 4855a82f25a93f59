/*
 * Publishes the ConsumerTracking command wrapper to other plugins. The plugin framework calls the
 * require callback with a CommonSingletonComponent provider, which is stored in a lateinit field.
 * The Dagger component is built lazily from that provider on the first getComponent call. The
 * callback must therefore run before the component is first read, or the lateinit access throws.
 */
package ru.obnera.domain.consumer_tracking

import ru.obnera.domain.consumer_tracking.command.ConsumerTrackingWrapper
import ru.obnera.domain.consumer_tracking.di.ConsumerTrackingComponent
import ru.obnera.domain.consumer_tracking.di.DaggerConsumerTrackingComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для работы с сервисом ConsumerTracking.
 */
object ConsumerTrackingPlugin : BasePlugin<Unit>() {

    /**
     * Ссылка на зависимость-провайдер плагина CommonSingletonComponent для дальнейшей инициализации компонента плагина.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Kotlin lazy is synchronized by default, so the component is built once even when several
     * threads call getComponent at the same time.
     */
    private val componentLazy = lazy {
        DaggerConsumerTrackingComponent.builder()
                .commonSingletonComponent(commonSingletonComponentProvider.get())
                .build()
    }

    /**
     * Exactly one feature is exposed, and its factory lambda creates a new anonymous provider each
     * time it is invoked.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(FeatureWrapper(ConsumerTrackingProvider::class.java) { createApiProvider() })

    /**
     * Создание [ConsumerTrackingProvider] для выдачи во внешние плагины.
     */
    private fun createApiProvider(): ConsumerTrackingProvider = object : ConsumerTrackingProvider {

        // A getter with no backing field goes through getComponent on each read, so the first read
        // is what builds the component.
        override val wrapper: ConsumerTrackingWrapper
            get() = getComponent().wrapper
    }

    /**
     * Установка зависимостей от других плагинов, без которых этот плагин может не работать.
     */
    override val dependency: Dependency = Dependency.Builder()
            .require(CommonSingletonComponent::class.java) {
                // Only stored here; the provider's get is called later, when componentLazy is
                // first evaluated.
                commonSingletonComponentProvider = it
            }
            .build()

    /**
     * Every caller receives the same component instance.
     */
    fun getComponent(): ConsumerTrackingComponent = componentLazy.value

    /**
     * The plugin has no customization options.
     */
    override val customizationOptions: Unit = Unit
}
