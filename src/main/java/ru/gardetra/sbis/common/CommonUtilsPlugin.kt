/*
 * Exposes the common utilities as plugin features, each backed by one lazily built singleton
 * component. The factory is reached only when singletonComponent is first read, never while the
 * api set is being built.
 */
package ru.gardetra.sbis.common

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.feature.AndroidSystem
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/** Плагин содержит компоненты common/utils/. */
object CommonUtilsPlugin : BasePlugin<Unit>() {

    /** Компонент для предоставления зависимостей компонентам, реализующим интерфейсы из [CommonUtilsPlugin]. */
    val singletonComponent: CommonSingletonComponent by lazy {
        // Initialisation must come before getInstance. Kotlin's default synchronized lazy runs
        // this pair once, or again only if it throws.
        CommonSingletonComponentFactory.init(this)
        CommonSingletonComponentFactory.getInstance(this)
    }

    /**
     * Each wrapper pairs a class key with a lambda that reads singletonComponent, so building this
     * set does not create the component.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CommonSingletonComponent::class.java) { singletonComponent },
        FeatureWrapper(NetworkUtils::class.java) { singletonComponent.getNetworkUtils() },
        FeatureWrapper(AlternativeNetworkUtils::class.java) { singletonComponent.getAlternativeNetworkUtils() },
        FeatureWrapper(ResourceProvider::class.java) { singletonComponent.getResourceProvider() },
        FeatureWrapper(AndroidSystem::class.java) { singletonComponent.getAndroidSystem() },
        FeatureWrapper(ScrollHelper::class.java) { singletonComponent.getScrollHelper() },
        FeatureWrapper(RxBus::class.java) { singletonComponent.getRxBus() }
    )

    /**
     * Nothing is added to the builder, so the plugin declares no dependencies.
     */
    override val dependency: Dependency = Dependency.Builder().build()

    /**
     * Unit means the plugin offers no customization options.
     */
    override val customizationOptions: Unit = Unit
}
